/*
 * Presents party recipes as tiles with an image and a title and routes a tap to the recipe detail
 * screen. onCreateViewHolder inflates the shared collection row into a MyViewHolder.
 * onBindViewHolder takes the item at the holder's adapter position, and bindHolder forwards it to
 * bindParty. bindParty keeps the item in popper, loads a picture through Glide and sets the name,
 * and itemTapped uses popper's id and video flag.
 */
package in.prirevo.android.adapters.home.recipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import in.prirevo.android.R;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.models.home.recipes.PartyPopper;
import in.prirevo.android.utils.Utils;

import java.util.ArrayList;

public class PartyAdapter extends RecyclerView.Adapter<PartyAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<PartyPopper> mPartyCollection;

    /**
     * Holds the given list itself, so its size drives getItemCount and any change needs a matching
     * notify call.
     */
    public PartyAdapter(Context context, ArrayList<PartyPopper> partyCollection) {
        mContext = context;
        mPartyCollection = partyCollection;
    }

    @Override
    public int getItemCount() {
        return mPartyCollection.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        // getAdapterPosition() is read from the holder, so the index follows the adapter's newest
        // data rather than the position argument.
        MyViewHolder.bindHolder(myViewHolder, mPartyCollection.get(myViewHolder.getAdapterPosition()));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_collection_image, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_collection)
        public ImageView imageCollection;

        @BindView(R.id.text_collection_name)
        public TextView textTitle;

        public PartyPopper popper;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public static void bindHolder(final MyViewHolder holder, final PartyPopper item) {
            holder.bindParty(item);
        }

        public final void bindParty(PartyPopper partyPopper) {
            popper = partyPopper;
            // Without images the image view is reset to the placeholder, so a recycled holder
            // does not keep the previous item's picture. The title below is always updated.
            if (partyPopper.getImages() != null && !partyPopper.getImages().isEmpty()) {
                // Only index 0 of the images is used, and a failing URL falls back to
                // collection_temp_image.
                Glide.with(mContext)
                        .load(partyPopper.getImages().get(0).getUrl())
                        .error(R.drawable.collection_temp_image)
                        .into(imageCollection);
            } else {
                Glide.with(mContext)
                        .load(R.drawable.collection_temp_image)
                        .into(imageCollection);
            }
            textTitle.setText(partyPopper.getName());
        }


        @OnClick(R.id.linear_root)
        public void itemTapped() {
            // Casts mContext to HomeActivity, which throws if the adapter was built with another
            // context.
            Utils.redirectToRecipeDetail((HomeActivity) mContext, popper.getId(), popper.getHasVideo());
        }

    }
}
