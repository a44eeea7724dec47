/*
 * Feeds a RecyclerView with recipe cards, where null entries in the recipe list stand for a
 * loading row. onCreateViewHolder builds a RecipeViewVH for each real recipe and attaches all
 * click listeners once per holder. Each listener reports the holder's current position and an
 * integer key naming the tapped control. onBindViewHolder then fills the card from the Recipe at
 * that position: counts, icons, rating and image. Three constructor flags decide whether the tag,
 * edit and remove controls appear. The user name stored in SharedPreference decides whether a
 * recipe the user owns gets edit and remove buttons.
 */
package in.prirevo.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.prirevo.android.R;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.DisplayTime;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.utilities.Utilities;
import in.prirevo.android.view_holders.RecipeViewVH;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RecipeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<Recipe> recipes;
    public Activity mactivity;
    public static final int VIEW_PROG = 1;
    private static final int TYPE_ITEM = 0;
    /**
     * Enables the edit/remove visibility logic in onBindViewHolder. When false, those two buttons
     * are not touched during binding.
     */
    public boolean fromUsers;
    /**
     * When true, every card shows the tag button, whose tap is reported with key 4.
     */
    public boolean fromTagRecipeCommunityReply;
    /**
     * Only read when fromUsers is true. It shows remove but hides edit, whoever owns the recipe.
     */
    public boolean fromSavedRecipe;
    /**
     * Supplies the stored user name that is compared with each recipe owner's username.
     */
    public SharedPreference pref;
    private ItemClickListener mOnItemClickListener;

    /**
     * The three flags come first, in the order tag, saved, users. That differs from the order of
     * the fields, so callers must match this parameter order.
     */
    public RecipeAdapter(boolean fromTagRecipeCommunityReply, boolean fromSavedRecipe, boolean fromUsers, List<Recipe> recipes, Context context, ItemClickListener mOnItemClickListener) {
        this.recipes = recipes;
        this.context = context;
        this.mOnItemClickListener = mOnItemClickListener;
        mactivity = (Activity) context;
        pref = new SharedPreference(context);
        this.fromUsers = fromUsers;
        this.fromSavedRecipe = fromSavedRecipe;
        this.fromTagRecipeCommunityReply = fromTagRecipeCommunityReply;
        Utilities.getImageSize(context, 1, context.getResources().getDimension(R.dimen.default_padding), 1, 1);
    }

    @Override
    public int getItemCount() {
        return recipes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, recipes [r1, null] give view types 0 and 1, so the second row is the
        // progress layout.
        return (recipes.get(position) != null) ? TYPE_ITEM : VIEW_PROG;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The decision uses the holder's own view type rather than Holderid, so it works for both
        // holder classes this adapter creates.
        if (holder.getItemViewType() == TYPE_ITEM) {
            // The cast holds because onCreateViewHolder creates a RecipeViewVH for every TYPE_ITEM
            // row.
            final RecipeViewVH Vh = (RecipeViewVH) holder;
            final Recipe recipe = recipes.get(position);
            // Visibility is set in both branches because holders are recycled. Each bind must
            // overwrite whatever the previous recipe in this view left.
            if (fromTagRecipeCommunityReply) {
                Vh.tagRecipe.setVisibility(View.VISIBLE);
            } else {
                Vh.tagRecipe.setVisibility(View.GONE);
            }
            if (fromUsers) {
                // There are three cases. A saved list shows remove only. A recipe whose owner's
                // username equals the stored name shows both buttons. Any other recipe shows
                // neither. The equals call throws if the owner's username is null.
                if (fromSavedRecipe) {
                    Vh.remove_recipe.setVisibility(View.VISIBLE);
                    Vh.edit_recipe.setVisibility(View.GONE);
                } else if (recipe.getUser().getUsername().equals(pref.getUserName())) {
                    Vh.edit_recipe.setVisibility(View.VISIBLE);
                    Vh.remove_recipe.setVisibility(View.VISIBLE);
                } else {
                    Vh.remove_recipe.setVisibility(View.GONE);
                    Vh.edit_recipe.setVisibility(View.GONE);
                }

            }
            Vh.userName.setText(recipe.getUser().getName());
            Vh.name.setText(StringFormat.formatWhileDisplay(recipe.getName()));
            // Only the first formatted piece returned by DisplayTime is shown on the card.
            final ArrayList<SpannableString> cookingTime = DisplayTime.getFormattedTime(recipe.getCookTime(), context);
            Vh.cookTime.setText(cookingTime.get(0));

            // The label switches between singular and plural. A count of 1 gives "1 " plus the
            // like string; counts of 0 or 2 use the likes string.
            if (recipe.getLikeCount() == 1) {
                Vh.like.setText(recipe.getLikeCount() + " " + context.getString(R.string.like));
            } else {
                Vh.like.setText(recipe.getLikeCount() + " " + context.getString(R.string.likes));
            }

            if (recipe.isLiked()) {
                // The arguments are left, top, right, bottom, so the liked or unliked icon sits
                // above the count text.
                Vh.like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_like_editorial, 0, 0);
            } else {
                Vh.like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_unlike_editorial, 0, 0);
            }
            // Same singular/plural rule as the like label, using the save and saves strings.
            if (recipe.getSaveCount() == 1) {
                Vh.save.setText(recipe.getSaveCount() + " " + context.getString(R.string.save));
            } else {
                Vh.save.setText(recipe.getSaveCount() + " " + context.getString(R.string.saves));
            }
            if (recipe.is_saved()) {
                Vh.save.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_save_recipe_red, 0, 0);
            } else {
                Vh.save.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_save_recipe_grey, 0, 0);
            }

            // The resized URL is computed once and stored on the Recipe, so later binds of the
            // same object skip the conversion. get(0) throws if the image URL list is empty.
            if (recipe.getResizedImageUrl() == null && recipe.getImageUrl().get(0) != null) {
                recipe.setResizedImageUrl(Utilities.getResizedImageUrlInPx(context, recipe.getImageUrl().get(0), -1, -1));
            }

            try {
                // With no disk caching, each bind that misses the memory cache downloads again.
                // The error drawable shows when the load fails, and the fallback shows when the
                // resized URL is null. Exceptions thrown while building the request are caught and
                // only printed.
                Glide.with(context)
                        .load(recipe.getResizedImageUrl())
                        .error(R.drawable.recipe_default)
                        .fallback(R.drawable.recipe_default)
                        .placeholder(R.drawable.image_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .centerCrop()
                        .into(new DrawableImageViewTarget(Vh.image) {
                            @Override
                            public void onStart() {
                                super.onStart();
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // Hides the spinner on failure, so it does not stay on top of the
                                // error drawable.
                                Vh.progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onStop() {
                                super.onStop();
                            }

                            @Override
                            public void onLoadStarted(Drawable placeholder) {
                                super.onLoadStarted(placeholder);
                                // Runs when the request begins. The spinner stays visible until
                                // onResourceReady or onLoadFailed hides it.
                                Vh.progressBar.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void setDrawable(Drawable drawable) {
                                super.setDrawable(drawable);

                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                                super.onLoadCleared(placeholder);
                            }

                            @Override
                            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                                super.onResourceReady(drawable, transition);
                                // Hides the spinner once the image is in place.
                                Vh.progressBar.setVisibility(View.GONE);
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A rating of exactly 0 is treated as unrated, and the bar is hidden. Any other value
            // is shown.
            if (recipe.getRating() == 0) {
                Vh.ratingBar.setVisibility(View.GONE);
            } else {
                Vh.ratingBar.setVisibility(View.VISIBLE);
                Vh.ratingBar.setRating(recipe.getRating());
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every non-item view type gets the progress layout wrapped in a RecipeViewHolder, which
        // onBindViewHolder skips.
        if (viewType != TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progressbar_item, parent, false);
            return new RecipeViewHolder(view, viewType);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recipe_card, parent, false);
            // Listeners are attached here, once per holder, instead of on every bind. Each reads
            // getAdapterPosition at click time, so a recycled holder reports the row it currently
            // shows, or NO_POSITION if that row was removed.
            final RecipeViewVH holder = new RecipeViewVH(view);
            // The keys are 4 for the tag button, 3 for the card, 2 for remove and 1 for edit.
            // Like, save and share use values from Constants.
            holder.tagRecipe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(), 4);
                }
            });
            holder.cv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(), 3);
                }
            });
            holder.like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(), Constants.LIKE_RECIPE_CLICKED);
                }
            });
            holder.remove_recipe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(), 2);
                }
            });
            holder.edit_recipe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(), 1);
                }
            });

            holder.save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(), Constants.SAVE_RECIPE_CLICKED);
                }
            });

            holder.share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(), Constants.SHARE_RECIPE_CLICKED);
                }
            });

            return holder;
        }
    }

    /**
     * The receiver tells the tapped control apart by key alone, so every key sent by
     * onCreateViewHolder must be handled there.
     */
    public interface ItemClickListener {
        void onItemClick(View v, int position, int key);
    }

    /**
     * onCreateViewHolder builds this holder only for the loading row. On that path it sets
     * Holderid to 1 and looks up no views.
     */
    public static class RecipeViewHolder extends RecyclerView.ViewHolder {

        public TextView name, userName, cooking_time, about_recipe, tagRecipe, like_count;
        public CardView cv;
        public ImageView image, remove_recipe, edit_recipe, like;
        public ProgressBar progressBar;
        public RatingBar ratingBar;
        public int Holderid;

        /**
         * For a TYPE_ITEM view type this would look up every card view by id. Each lookup returns
         * null if the inflated layout lacks that id.
         */
        public RecipeViewHolder(View v, int ViewType) {
            super(v);
            if (ViewType != TYPE_ITEM) {
                Holderid = 1;
            } else {
                Holderid = 0;
                cv = (CardView) v.findViewById(R.id.cv_recipe);
                name = (TextView) v.findViewById(R.id.name);
                userName = (TextView) v.findViewById(R.id.user_name);
                image = (ImageView) v.findViewById(R.id.image);
                edit_recipe = (ImageView) v.findViewById(R.id.edit_recipe);
                remove_recipe = (ImageView) v.findViewById(R.id.remove_recipe);
                like = (ImageView) v.findViewById(R.id.like_recipe);
                cooking_time = (TextView) v.findViewById(R.id.cooking_time);
                about_recipe = (TextView) v.findViewById(R.id.about_recipe);
                like_count = (TextView) v.findViewById(R.id.like_count);
                progressBar = (ProgressBar) v.findViewById(R.id.progBar);
                ratingBar = (RatingBar) v.findViewById(R.id.ratingBar);
                tagRecipe = (TextView) v.findViewById(R.id.tagRecipe);
            }
        }
    }
}
