/*
 * Shows a list of Popular recipes as feed cards in a RecyclerView and reports row actions back to
 * the hosting Context, which must implement OnItemClickListener. Each bind fills a card with the
 * chef's picture and name, the recipe image, a video badge, the view, like and prep time figures,
 * the follow state and the bookmark icon. Taps on follow, following and bookmark are sent to the
 * listener with the row's adapter position and an action code. A tap on the card opens the recipe
 * detail screen.
 */
package in.prirevo.android.adapters.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import in.prirevo.android.R;
import in.prirevo.android.activity.RecipeGroupActivity;
import in.prirevo.android.interfaces.OnItemClickListener;
import in.prirevo.android.models.home.recipegroup.recipegroup_slugname.Popular;
import in.prirevo.android.utils.Utils;
import in.prirevo.android.utilities.Constants;

import java.util.ArrayList;

public class RecipeGroupAdapter extends RecyclerView.Adapter<RecipeGroupAdapter.RecipeGroupViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Taken from the constructor's Context by a cast, which throws ClassCastException if that
     * Context does not implement OnItemClickListener.
     */
    private OnItemClickListener mOnItemClickListener;

    private ArrayList<Popular> mRecipes;
    public boolean isLoading = false;
    public boolean isLastPage = false;

    public RecipeGroupAdapter(Context context, ArrayList<Popular> recipes) {
        mContext = context;
        mRecipes = recipes;
        mLayoutInflater = LayoutInflater.from(context);
        mOnItemClickListener = (OnItemClickListener) context;
    }

    @Override
    public int getItemCount() {
        return mRecipes.size();
    }

    @Override
    public RecipeGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        view = mLayoutInflater.inflate(R.layout.item_recipe_feed, parent, false);
        return new RecipeGroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecipeGroupViewHolder holder, int position) {
        RecipeGroupViewHolder.bindData(holder, mRecipes.get(holder.getAdapterPosition()));
    }

    public class RecipeGroupViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.profile_pic)
        public ImageView imageProfile;

        @BindView(R.id.image_bookmark)
        public ImageView imageBookmark;

        @BindView(R.id.image)
        public ImageView imageRecipe;

        @BindView(R.id.image_video)
        public ImageView imageVideo;

        @BindView(R.id.text_user_name)
        public TextView textUserName;

        @BindView(R.id.text_recipe_name)
        public TextView textRecipeName;

        @BindView(R.id.text_views)
        public TextView textViewCount;

        @BindView(R.id.text_likes)
        public TextView textLikesCount;

        @BindView(R.id.text_prep_time)
        public TextView textPrepTime;

        @BindView(R.id.text_follow)
        public TextView textFollow;

        @BindView(R.id.linear_following)
        public LinearLayout linearFollowing;

        public Popular recipe;

        public RecipeGroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public static void bindData(RecipeGroupViewHolder viewHolder, Popular recipe) {
            viewHolder.populateRecipe(recipe);
        }

        public final void populateRecipe(Popular recipe) {
            this.recipe = recipe;

            // The video badge is shown only for recipes that have a video.
            imageVideo.setVisibility(recipe.getHasVideo() ? View.VISIBLE : View.GONE);

            // check if user followed or not and handle accordingly
            boolean hasUserFollowed = recipe.getUser().getHasFollowed() != null ?
                    recipe.getUser().getHasFollowed() : false;
            // A null follow flag counts as not followed. Exactly one of the follow text and the
            // following layout is visible at a time.
            textFollow.setVisibility(hasUserFollowed ? View.GONE : View.VISIBLE);
            linearFollowing.setVisibility(hasUserFollowed ? View.VISIBLE : View.GONE);

            // The filled bookmark icon is used for saved recipes and the outline icon otherwise; a
            // tap does not change it until the row is bound again.
            imageBookmark.setImageResource(recipe.getHasSaved() ?
                    R.drawable.ic_bookmarked : R.drawable.ic_bookmark);
            Glide.with(mContext)
                    .load(recipe.getUser().getProfileImg())
                    .error(R.drawable.profile_pic_default)
                    .into(imageProfile);

            // With an empty image URL the default recipe drawable is shown instead.
            if (!TextUtils.isEmpty(recipe.getImage())) {
                Glide.with(mContext)
                        .load(recipe.getImage())
                        .error(R.drawable.recipe_default)
                        .into(imageRecipe);
            } else {
                Glide.with(mContext).load(R.drawable.recipe_default).into(imageRecipe);
            }
            textUserName.setText(recipe.getUser().getFullname());
            textRecipeName.setText(recipe.getName());
            // The view count is shortened through Utils.abbreviationNumberFormat, while likes are
            // shown as the plain number.
            textViewCount.setText(String.valueOf(Utils.abbreviationNumberFormat(recipe.getViewCount().intValue())));
            textLikesCount.setText(String.valueOf((recipe.getLikeCount())));

            textLikesCount.setText(String.valueOf(recipe.getLikeCount()));

            int prep = recipe.getPrepTime();
            // Example: a prep time of 25 is shown as "25 " followed by the mins string.
            textPrepTime.setText(prep + " "+ mContext.getString(R.string.mins));
        }

        @OnClick(R.id.text_follow)
        public void followTapped() {
            // Sends the row's current adapter position with the code 14, the same code that
            // followingTapped sends.
            mOnItemClickListener.onItemClick(getAdapterPosition(), 14);
        }

        @OnClick(R.id.linear_following)
        public void followingTapped() {
            // Switches the card to the unfollowed look at once, before the listener is told, then
            // reports with the same code as followTapped.
            textFollow.setVisibility(View.VISIBLE);
            linearFollowing.setVisibility(View.GONE);
            mOnItemClickListener.onItemClick(getAdapterPosition(), 14);
        }

        @OnClick(R.id.image_bookmark)
        public void bookmarkTapped() {
            // Sends the row's position with Constants.SAVE_RECIPE_CLICKED; the bookmark icon is
            // updated only by a later bind.
            mOnItemClickListener.onItemClick(getAdapterPosition(), Constants.SAVE_RECIPE_CLICKED);
        }

        @OnClick(R.id.cvBlog)
        public void recipeTapped() {
            // Casts mContext to RecipeGroupActivity, so this tap works only when the adapter was
            // created with that activity. It passes the recipe's id and whether the recipe has a
            // video.
            Utils.redirectToRecipeDetail((RecipeGroupActivity) mContext,
                    recipe.getId(),
                    recipe.getHasVideo());
        }
    }
}
