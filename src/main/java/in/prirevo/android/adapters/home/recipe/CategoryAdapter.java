/*
 * Feeds a RecyclerView a fixed set of ten category tiles that show only a placeholder picture.
 * onCreateViewHolder inflates the shared collection row layout and wraps it in a MyViewHolder,
 * whose constructor binds the image and title views. onBindViewHolder then sets the placeholder
 * image on each holder without looking at the position, and the title keeps whatever the layout
 * gives it.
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

import in.prirevo.android.R;
import in.prirevo.android.interfaces.ProfileOptionListener;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {

    private Context mContext;

    private ProfileOptionListener mProfileOptionListener;

    /**
     * The context must implement ProfileOptionListener, or the cast throws ClassCastException when
     * the adapter is built.
     */
    public CategoryAdapter(Context context) {
        mContext = context;
        mProfileOptionListener = (ProfileOptionListener) mContext;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
        MyViewHolder.bindHolder(myViewHolder);

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_collection_image, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count is a constant and does not depend on any data, so the list always has ten
        // rows.
        return 10;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_collection)
        public ImageView imageCollection;

        @BindView(R.id.text_collection_name)
        public TextView textTitle;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public static void bindHolder(final MyViewHolder holder) {
            holder.showPlaceholderImage();
        }

        public final void showPlaceholderImage() {
            imageCollection.setImageResource(R.drawable.ic_temp_category);
        }

    }
}
