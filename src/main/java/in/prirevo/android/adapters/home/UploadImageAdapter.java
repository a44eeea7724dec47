/*
 * Shows one row for each image URL, each with a remove button, and reports a remove tap to the
 * RemoveImageListener that the constructor takes from the context. setData records the URL bound
 * to the row, resets the row's retry count and calls loadPicture. loadPicture starts a Glide
 * request whose listener, on failure, schedules another load of the same URL one second later, but
 * only while the row still shows that URL. The retry count and the bound URL live in each holder,
 * so rebinding the row to another URL stops retries for the old one.
 */
package in.prirevo.android.adapters.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import in.prirevo.android.R;
import in.prirevo.android.models.RemoveImageListener;

import java.util.ArrayList;

public class UploadImageAdapter extends RecyclerView.Adapter<UploadImageAdapter.MyViewHolder> {

    private Context mContext;

    private LayoutInflater mLayoutInflater;

    private ArrayList<String> mImageUrls;

    private RemoveImageListener mRemoveImageListener;

    public UploadImageAdapter(Context context, ArrayList<String> imageUrls) {
        mContext = context;
        mImageUrls= imageUrls;
        mLayoutInflater = LayoutInflater.from(mContext);
        // The context is cast to the listener, so it has to implement RemoveImageListener or
        // construction throws ClassCastException.
        mRemoveImageListener = (RemoveImageListener) context;
    }

    @Override
    public int getItemCount() {
        return mImageUrls.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MyViewHolder.bindImageUrl(holder, mImageUrls.get(position));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_upload_image, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_recipe)
        public ImageView imageRecipe;

        @BindView(R.id.image_cross)
        public ImageView imageCross;

        /**
         * The URL the row currently shows. The delayed retry compares against it, so a recycled
         * row does not reload an older picture.
         */
        private String mBoundUrl;

        /**
         * Counts failed loads since the last setData. reloadPicture leaves it unchanged, so the
         * limit counts across all retries of one URL.
         */
        private int mRetries;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public static void bindImageUrl(MyViewHolder holder, String imageUrl) {
            holder.setData(imageUrl);
        }

        public static void reloadPicture(MyViewHolder holder, String imageUrl) {
            holder.loadPicture(imageUrl);
        }

        public final void setData(String imageUrl) {
            mBoundUrl = imageUrl;
            // Reset on each bind so that a newly bound URL gets the full number of retries.
            mRetries = 0;
            loadPicture(imageUrl);
        }

        public final void loadPicture(final String imageUrl) {
            // fallback covers a null URL and error covers a failed load; both show recipe_default.
            Glide.with(mContext)
                    .load(imageUrl)
                    .fallback(R.drawable.recipe_default)
                    .error(R.drawable.recipe_default)
                    .centerCrop()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Retry the same picture a second later (its upload may still run),
                            // while this row shows it, up to 60 times; then the error drawable
                            // shows. Posted: Glide refuses a new load started inside its own listener
                            if (++mRetries > 60) {
                                // Example: the first failure makes mRetries 1 and schedules a
                                // retry. The 61st failure makes it 61, returns false here and lets
                                // Glide show the error drawable.
                                return false;
                            }
                            imageRecipe.postDelayed(() -> {
                                if (TextUtils.equals(imageUrl, mBoundUrl)) {
                                    reloadPicture(MyViewHolder.this, imageUrl);
                                }
                            }, 1000);
                            // Returning true tells Glide the failure is handled, so the error
                            // drawable is not set while a retry is still pending.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide set the loaded drawable on imageRecipe as
                            // usual.
                            return false;
                        }
                    })
                    .into(imageRecipe);
        }

        @OnClick(R.id.image_cross)
        public void removeTapped() {
            // The listener receives the row's current adapter position, which is
            // RecyclerView.NO_POSITION (-1) if the row has no position at that moment.
            mRemoveImageListener.onRemove(getAdapterPosition());
        }
    }
}
