/*
 * Shows a recipe's picture URLs as removable images followed by one trailing "add more" tile,
 * loading each image with Glide. Taps go to a RecipeImagesListener with the tapped position:
 * removal from an image row, addition from the tile. The context passed to the constructor must
 * also implement CameraGalleryListener, because it is cast on construction.
 */
package in.prirevo.android.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import in.prirevo.android.R;

import java.util.ArrayList;

public class AddRecipePicsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_ADD_MORE = 1;

    private Context mContext;
    private ArrayList<String> recipePics;
    private RecipeImagesListener recipeImagesListener;
    private CameraGalleryListener cameraGalleryListener;
    private Dialog dialog;


    public AddRecipePicsAdapter(Context context, ArrayList<String> recipePics, RecipeImagesListener recipeImagesListener) {
        this.recipePics = recipePics;
        this.recipeImagesListener = recipeImagesListener;
        this.mContext = context;
        this.cameraGalleryListener = (CameraGalleryListener) context;
    }

    @Override
    public int getItemCount() {
        // An empty picture list shows no rows at all, not even the add tile. Otherwise the tile
        // adds one row, e.g. 3 pictures give 4 rows with the tile at index 3.
        return this.recipePics.size() == 0 ? this.recipePics.size() : this.recipePics.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to the picture count is the extra row counted in getItemCount, so it
        // becomes the tile.
        if (position == this.recipePics.size()) {
            return TYPE_ADD_MORE;
        } else {
            return TYPE_IMAGE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_IMAGE:
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.setData(recipePics.get(holder.getAdapterPosition()));
                break;
            case TYPE_ADD_MORE:
                ((AddMoreViewHolder) holder).bindData((AddMoreViewHolder)holder, holder.getAdapterPosition());
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        switch (viewType) {
            case TYPE_IMAGE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_with_remove, parent, false);
                return new ViewHolder(view);
            case TYPE_ADD_MORE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_more, parent, false);
                return new AddMoreViewHolder(view);
            default:
                // Any other view type yields null; getItemViewType only ever returns the two types
                // above.
                return null;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_recipe)
        public ImageView imageRecipe;
        @BindView(R.id.progress_bar)
        public ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setData(String url) {
            loadPicture(url);

        }

        private void loadPicture(String url) {

            // Loads the URL center-cropped into the row's image, with a thumbnail request for the
            // same URL. The recipe_default drawable is shown when the URL is null.
            Glide.with(mContext)
                    .load(url)
                    .fallback(R.drawable.recipe_default)
                    .thumbnail(Glide.with(mContext).load(url))
                    .centerCrop()
                    .into(imageRecipe);
        }
        @OnClick(R.id.image_remove)
        public void removeTapped(){
            // The adapter does not change its own list here; it only reports the current position
            // to the listener.
            recipeImagesListener.onImageRemove(getAdapterPosition());
        }

    }


    public class AddMoreViewHolder extends RecyclerView.ViewHolder {


        public AddMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void bindData(AddMoreViewHolder holder, int position) {
            holder.setData(position);
        }

        public final void setData(int position) {

        }



        @OnClick(R.id.relative_root)
        public void addButtonTapped() {
            // The tile's position equals the current picture count, so the listener receives the
            // index where a new picture would go.
            recipeImagesListener.onImageAdd(getAdapterPosition());
        }
    }


    public interface RecipeImagesListener {
        void onImageAdd(int position);

        void onImageRemove(int position);
    }

    public interface CameraGalleryListener {
        void onGalleryCLicked(Dialog dialog);

        void onCameraClicked(Dialog dialog);
    }

}
