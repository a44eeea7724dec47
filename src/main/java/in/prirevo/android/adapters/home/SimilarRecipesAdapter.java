/*
 * Shows a list of similar recipes. Each row has the recipe's first image, its name, the author's
 * name and profile picture, view and like counts, and a play icon when the recipe has a video.
 * Rows are built in onCreateViewHolder with ButterKnife binding. onBindViewHolder passes the list
 * item to showRecipe, which also stores it in the holder's recipe field. Tapping a row reads that
 * stored recipe, puts it in a Bundle under "bundle_similar_recipe_selected" and starts
 * RecipeDetailActivity from mContext.
 */
package in.prirevo.android.adapters.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import in.prirevo.android.R;
import in.prirevo.android.RecipeDetailActivity;
import in.prirevo.android.models.home.similarrecipes.SimilarRecipe;

import java.util.ArrayList;

public class SimilarRecipesAdapter extends RecyclerView.Adapter<SimilarRecipesAdapter.MyViewHolder> {

    private Context mContext;

    private LayoutInflater mLayoutInflater;

    private ArrayList<SimilarRecipe> mCollectionList;

    public SimilarRecipesAdapter(Context context, ArrayList<SimilarRecipe> collectionList) {
        this.mContext = context;
        this.mCollectionList = collectionList;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        return mCollectionList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MyViewHolder.bindRecipe(holder, mCollectionList.get(position));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_similar_recipes, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * This is an inner class rather than a static one, so it can reach mContext for Glide and for
     * starting the detail screen.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_similar_recipes)
        public ImageView imageSimilarRecipe;

        @BindView(R.id.text_recipe_name)
        public TextView textRecipeName;

        @BindView(R.id.image_profile)
        public ImageView imageProfile;

        @BindView(R.id.text_user_name)
        public TextView textUserName;

        @BindView(R.id.text_views)
        public TextView textViews;

        @BindView(R.id.text_likes)
        public TextView textLikes;

        @BindView(R.id.image_play_icon)
        public ImageView imagePlayIcon;

        /**
         * Set on every bind and read by similarRecipeClicked, so a recycled holder opens the
         * recipe it currently shows.
         */
        public SimilarRecipe recipe;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public static void bindRecipe(MyViewHolder holder, SimilarRecipe similarRecipe) {
            holder.showRecipe(similarRecipe);
        }

        public final void showRecipe(SimilarRecipe similarRecipe) {
            recipe = similarRecipe;

            // Visibility is set on every bind, in both directions, because a recycled row may
            // still show the icon from an earlier recipe that had a video.
            imagePlayIcon.setVisibility(similarRecipe.getHasVideo()?View.VISIBLE:View.GONE);
            // Only the first image is used, and the default image is shown when images is null or empty.
            if (similarRecipe.getImages() != null && similarRecipe.getImages().size() > 0) {
                String imageUrl = similarRecipe.getImages().get(0).getUrl();
                Glide.with(mContext)
                        .load(imageUrl)
                        .error(R.drawable.recipe_default)
                        .into(imageSimilarRecipe);
            } else {
                // Loading a null model still goes through Glide. That replaces any image a
                // recycled row held and, with no fallback set, shows the error drawable. Skipping
                // the call would leave the previous recipe's picture in place.
                Glide.with(mContext)
                        .load((String) null)
                        .error(R.drawable.recipe_default)
                        .into(imageSimilarRecipe);
            }

            textRecipeName.setText(similarRecipe.getName());

            // Joins the first and last name with one space. A null part appears as the text "null"
            // through string concatenation, and a null user throws NullPointerException here.
            String name = similarRecipe.getUser().getFirstname() + " "
                    + similarRecipe.getUser().getLastname();
            textUserName.setText(name);

            String imageUrl = similarRecipe.getUser().getProfileImage();
            // Glide shows profile_pic_default when this URL is null or fails to load.
            Glide.with(mContext)
                    .load(imageUrl)
                    .error(R.drawable.profile_pic_default)
                    .into(imageProfile);

            // The counts are turned into text first, because an int passed straight to setText
            // would be taken as a string resource id.
            textViews.setText(String.valueOf(similarRecipe.getViewCount()));
            textLikes.setText(String.valueOf(similarRecipe.getLikeCount()));
        }

        @OnClick(R.id.relative_root)
        public void similarRecipeClicked() {
            Bundle args = new Bundle();
            // The whole recipe object goes into the Bundle as a Serializable, and the detail
            // screen has to read it back under this same key.
            args.putSerializable("bundle_similar_recipe_selected", recipe);

            Intent intent = new Intent(mContext, RecipeDetailActivity.class);
            intent.putExtras(args);
            mContext.startActivity(intent);
        }
    }
}
