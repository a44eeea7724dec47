/*
 * Shows a horizontal strip of recipe cards that sits inside one row of an outer feed. Card width
 * depends on the count. With more than one recipe, each card takes smallerWidth and every card but
 * the last gets a right margin of defaultPaddingPixel; a single recipe spans fullWidth. Each card
 * shows a name, save and like counts with singular or plural labels, state-dependent icons, an
 * optional rating, and an image whose progress bar tracks the Glide load. Taps on the image, like,
 * save and share buttons report the outer row position foodBookPositionInList together with the
 * card's own adapter position.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import in.prirevo.android.R;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.utilities.Utilities;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

import java.util.ArrayList;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class FeedFoodbookRecipeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public SharedPreference pref;
    public static final int VIEW_PROG = 2;

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private HomeFeedAdapter.OnItemClickListener mOnItemClickListener;
    private ArrayList<Recipe> recipeArrayList;
    /**
     * Pixel sizes supplied by the caller. The chosen card width also sets the size requested for
     * the resized image.
     */
    private int fullWidth, smallerWidth, defaultPaddingPixel;
    /**
     * Row of this strip in the outer list. Click listeners read this field at click time, so
     * setFoodBookPositionInList also affects holders that already exist.
     */
    private int foodBookPositionInList;

    public FeedFoodbookRecipeAdapter(ArrayList<Recipe> recipeArrayList, Context context, HomeFeedAdapter.OnItemClickListener mOnItemClickListener, int fullWidth, int smallerWidth, int defaultPaddingPixel, int foodBookPositionInList) {
        this.recipeArrayList = recipeArrayList;
        this.context = context;
        this.mOnItemClickListener = mOnItemClickListener;
        pref = new SharedPreference(context);
        this.fullWidth = fullWidth;
        this.smallerWidth = smallerWidth;
        this.defaultPaddingPixel = defaultPaddingPixel;
        this.foodBookPositionInList = foodBookPositionInList;
    }


    @Override
    public int getItemCount() {
        return recipeArrayList.size();
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        final FeedRecipeVH vh = (FeedRecipeVH) holder;

        // Layout params are rebuilt on every bind, so a recycled holder cannot keep a margin from
        // another position. With three recipes, cards 0 and 1 get a right margin and card 2 does
        // not, so no gap trails the last card.
        if (recipeArrayList.size() > 1) {

            LinearLayout.LayoutParams layoutParams;
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (vh.getAdapterPosition() != (recipeArrayList.size() - 1))
                layoutParams.setMargins(0, 0, defaultPaddingPixel, 0);

            layoutParams.width = smallerWidth;
            vh.mainView.setLayoutParams(layoutParams);
        } else {
            // With a single recipe, the existing params are changed in place instead of being
            // replaced, and no margin is set.
            vh.mainView.getLayoutParams().width = fullWidth;

        }

        final Recipe recipe = recipeArrayList.get(vh.getAdapterPosition());

        vh.name.setText(StringFormat.formatWhileDisplay(recipe.getName()));

        // A count of 1 uses R.string.save; counts such as 0 and 5 use R.string.saves. Likes follow
        // the same rule below.
        if (recipe.getSaveCount() == 1)
            vh.save.setText(recipe.getSaveCount() + " " + context.getString(R.string.save));
        else
            vh.save.setText(recipe.getSaveCount() + " " + context.getString(R.string.saves));

        if (recipe.is_saved())
            vh.save.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_save_recipe_red, 0, 0);
        else
            vh.save.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_save_recipe_grey, 0, 0);

        if (recipe.isLiked()) {
            vh.like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_like_editorial, 0, 0);
        } else {
            vh.like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_unlike_editorial, 0, 0);
        }

        if (recipe.getLikeCount() == 1)
            vh.like.setText(recipe.getLikeCount() + " " + context.getString(R.string.like));
        else
            vh.like.setText(recipe.getLikeCount() + " " + context.getString(R.string.likes));

        // A zero rating hides the bar. The VISIBLE call is needed because a recycled holder may
        // have been hidden by an earlier row.
        if (recipe.getRating() == 0) {
            vh.ratingBar.setVisibility(View.GONE);
        } else {
            vh.ratingBar.setVisibility(View.VISIBLE);
            vh.ratingBar.setRating(recipe.getRating());
        }

        // The image is requested as a square at the card's pixel width, so its size depends on
        // which width branch ran above. The URL is then cached on the recipe, so a later width
        // change does not resize it again. getImageUrl must hold at least one entry.
        if (recipe.getResizedImageUrl() == null && recipe.getImageUrl().get(0) != null) {
            recipe.setResizedImageUrl(Utilities.getResizedImageUrlInPx(context, recipe.getImageUrl().get(0), vh.mainView.getLayoutParams().width, vh.mainView.getLayoutParams().width));
        }

        loadImage(vh.image, recipe.getResizedImageUrl(), vh.progressBar);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cookbook_card_recipe, parent, false);
        FeedRecipeVH vh = new FeedRecipeVH(view);
        return vh;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);

        if (holder instanceof FeedRecipeVH) {
            FeedRecipeVH recipeVH = (FeedRecipeVH) holder;
            // Cancels any pending load, so a late result cannot land in a holder that is now bound
            // to another recipe.
            Glide.with(context).clear(recipeVH.image);

        }
    }

    /**
     * Loads imageUrl into backdrop with no disk caching, no animation and immediate priority,
     * center-cropped, with the placeholder showing meanwhile. A failed load and a null URL both
     * show recipe_default. Exceptions thrown while building the request are printed and ignored.
     */
    private void loadImage(final ImageView backdrop, String imageUrl, final ProgressBar progressBar) {

        try {

            Glide.with(context).load(imageUrl)
                    .error(R.drawable.recipe_default)
                    .fallback(R.drawable.recipe_default)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .placeholder(R.drawable.image_placeholder)
                    .priority(Priority.IMMEDIATE)
                    .centerCrop()
                    .into(new DrawableImageViewTarget(backdrop) {
                        @Override
                        public void onStart() {
                            super.onStart();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onStop() {
                            super.onStop();
                        }

                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            // The progress bar is shown when a load starts and hidden on both
                            // success and failure.
                            progressBar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void setDrawable(@Nullable Drawable placeholder) {
                            super.setDrawable(placeholder);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            super.onLoadCleared(placeholder);
                        }

                        @Override
                        public void onResourceReady(Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            super.onResourceReady(drawable, transition);
                            progressBar.setVisibility(View.GONE);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setFoodBookPositionInList(int foodBookPositionInList) {
        this.foodBookPositionInList = foodBookPositionInList;
    }

    /**
     * Caches each card's views. Listeners are attached once here and look up both positions when
     * tapped.
     */
    public class FeedRecipeVH extends RecyclerView.ViewHolder {

        public TextView name;
        public TextView userName;
        public ImageView image;
        public Button like;
        public Button save;
        public Button share;
        public Button cookTime;
        public RatingBar ratingBar;
        public ProgressBar progressBar;
        public LinearLayout mainView;

        public FeedRecipeVH(View view) {
            super(view);

            mainView = view.findViewById(R.id.mainView);
            name = view.findViewById(R.id.name);
            userName = view.findViewById(R.id.user_name);
            image = view.findViewById(R.id.image);
            like = view.findViewById(R.id.like_recipe);
            progressBar = view.findViewById(R.id.progBar);
            ratingBar = view.findViewById(R.id.ratingBar);
            save = view.findViewById(R.id.saveButton);
            share = view.findViewById(R.id.shareButton);
            cookTime = view.findViewById(R.id.cookTimeButton);

            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener gets the outer row as its position argument and the card's
                    // adapter position as its last argument.
                    mOnItemClickListener.onItemClick(view, foodBookPositionInList, Constants.VIEW_RECIPE_CLICKED, getAdapterPosition());

                }
            });

            like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, foodBookPositionInList, Constants.LIKE_RECIPE_CLICKED, getAdapterPosition());

                }
            });

            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, foodBookPositionInList, Constants.SAVE_RECIPE_CLICKED, getAdapterPosition());

                }
            });

            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, foodBookPositionInList, Constants.SHARE_RECIPE_CLICKED, getAdapterPosition());

                }
            });

        }
    }
}
