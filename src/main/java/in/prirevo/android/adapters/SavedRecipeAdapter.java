/*
 * Shows saved recipes in a RecyclerView, with a search box row pinned at adapter position 0, then
 * recipe cards, and a loading row wherever the list holds null. The header shifts every recipe
 * down by one: getItemCount adds one, getItemViewType and onBindViewHolder read recipes at
 * position - 1, and each card click reports getAdapterPosition() - 1 to the listener. Card taps
 * and search text changes both go through the one ItemClickListener and are told apart by an int
 * type code. Only the search change passes data, which is a query URL.
 */
package in.prirevo.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.prirevo.android.R;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.DisplayTime;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.utilities.Utilities;
import in.prirevo.android.view_holders.ProgBarVH;
import in.prirevo.android.view_holders.RecipeViewVH;
import in.prirevo.android.view_holders.SavedRecipeSearchHeaderVH;
import in.prirevo.android.volley.Urls;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class SavedRecipeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Returned for null entries in recipes. Each of the four view type values is distinct, and the
     * switch in onCreateViewHolder relies on that.
     */
    public static final int VIEW_PROG = 1;
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER_SEARCH = 4;
    private static final int TYPE_HEADER = 3;
    public Context context;
    public int imageWidth;
    public List<Recipe> recipes;
    public Activity mactivity;
    public SharedPreference pref;
    /**
     * Holds the last keyword sent, in encoded form. It starts non-empty, so the first text change
     * that differs from it sends a query. The check in onTextChanged compares the raw typed text
     * with this encoded value.
     */
    public String searchFilterText = "some Text";
    private ItemClickListener mOnItemClickListener;

    public SavedRecipeAdapter(List<Recipe> recipes, Context context, ItemClickListener itemClickListener) {
        this.recipes = recipes;
        this.context = context;
        this.mOnItemClickListener = itemClickListener;
        // The cast requires the context passed in to be an Activity; any other Context throws
        // ClassCastException here.
        mactivity = (Activity) context;
        pref = new SharedPreference(context);

        // The padding dimension, already in pixels, is taken off both sides.
        // Example: a dimension of 16dp at density 3 gives 48 px per side, so a 1080 px wide screen
        // yields 984.
        float horizontalPadding = context.getResources().getDimension(R.dimen.default_padding);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        imageWidth = (screenWidth - ((int) horizontalPadding) * 2);
    }

    @Override
    public int getItemCount() {
        // Extra row for the search header
        return recipes.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the search header, so even an empty recipes list yields one row.
        if (position == 0)
            return TYPE_HEADER_SEARCH;
        else if (recipes.get(position - 1) != null)
            return TYPE_ITEM;
        return VIEW_PROG;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder.getItemViewType() == TYPE_ITEM) {
            final Recipe recipe = recipes.get(position - 1);
            final RecipeViewVH recipeHolder = (RecipeViewVH) holder;
            // Visibilities are set on every bind because holders are recycled: the remove button
            // is shown, while tag and edit are hidden.
            recipeHolder.tagRecipe.setVisibility(View.GONE);
            recipeHolder.remove_recipe.setVisibility(View.VISIBLE);
            recipeHolder.edit_recipe.setVisibility(View.GONE);
            recipeHolder.userName.setText(recipe.getUser().getName());


            recipeHolder.name.setText(StringFormat.formatWhileDisplay(recipe.getName()));
            ArrayList<SpannableString> timeInString = DisplayTime.getFormattedTime(recipe.getCookTime(), context);
            // Only the first formatted piece returned by DisplayTime is shown.
            recipeHolder.cookTime.setText(timeInString.get(0));

            // The singular label is used only when the count is exactly 1. A count of 0 or any
            // larger count takes the plural, so 0 shows as "0" plus the likes string.
            if (recipe.getLikeCount() == 1)
                recipeHolder.like.setText(recipe.getLikeCount() + " " + context.getString(R.string.like));
            else
                recipeHolder.like.setText(recipe.getLikeCount() + " " + context.getString(R.string.likes));
            if (recipe.isLiked()) {

                // The second argument places the icon above the text.
                recipeHolder.like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_like_editorial, 0, 0);
            } else {

                recipeHolder.like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_unlike_editorial, 0, 0);
            }

            if (recipe.getSaveCount() == 1)
                recipeHolder.save.setText(recipe.getSaveCount() + " " + context.getString(R.string.save));
            else
                recipeHolder.save.setText(recipe.getSaveCount() + " " + context.getString(R.string.saves));

            if (recipe.is_saved()) {
                recipeHolder.save.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_save_recipe_red, 0, 0);
            } else {
                recipeHolder.save.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_save_recipe_grey, 0, 0);
            }

            // The resized URL is computed once and stored on the Recipe, so later binds of the
            // same object skip the conversion. This expects at least one image URL. If the first
            // URL is null, the resized URL stays null and Glide shows the fallback drawable.
            if (recipe.getResizedImageUrl() == null) {
                if (recipe.getImageUrl().get(0) != null) {
                    String resizedImageUrl = Utilities.getResizedImageUrlInPx(context, recipe.getImageUrl().get(0), -1, -1);
                    recipe.setResizedImageUrl(resizedImageUrl);
                }
            }

            // NONE keeps the fetched image out of Glide's disk cache, so it is fetched again once
            // it leaves memory. A null URL shows the fallback image, and a failed load shows the
            // error image.
            try {
                // Loading Image using Glide
                Glide.with(context)
                        .load(recipe.getResizedImageUrl())
                        .error(R.drawable.recipe_default)
                        .fallback(R.drawable.recipe_default)
                        .placeholder(R.drawable.image_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .centerCrop()
                        .into(new DrawableImageViewTarget(recipeHolder.image) {
                            // The target only toggles the row's progress bar, showing it when
                            // loading starts and hiding it on failure or success. The image itself
                            // is set by the superclass calls.
                            @Override
                            public void onStart() {
                                super.onStart();
                            }

                            @Override
                            public void onLoadStarted(Drawable placeholder) {
                                super.onLoadStarted(placeholder);
                                recipeHolder.progressBar.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                recipeHolder.progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                super.onResourceReady(resource, transition);
                                recipeHolder.progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void setDrawable(Drawable drawable) {
                                super.setDrawable(drawable);
                            }

                            @Override
                            public void onLoadCleared(Drawable drawable) {
                                super.onLoadCleared(drawable);
                            }

                            @Override
                            public void onStop() {
                                super.onStop();
                            }
                        });
            } catch (Exception ex) {
                // A failure while starting the load is only logged, so the rating below is still
                // bound.
                ex.printStackTrace();
            }

            // A rating of 0 hides the bar instead of showing zero stars.
            if (recipe.getRating() == 0) {
                recipeHolder.ratingBar.setVisibility(View.GONE);
            } else {
                recipeHolder.ratingBar.setVisibility(View.VISIBLE);
                recipeHolder.ratingBar.setRating(recipe.getRating());
            }


        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM:
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recipe_card, parent, false);

                RecipeViewVH recipeHolder = new RecipeViewVH(v);
                // Listeners are attached once per holder and read getAdapterPosition() at click
                // time, so a recycled holder reports its current row; subtracting 1 turns that
                // into a recipes index. Type codes are like 0, remove 2, card 3, and share the
                // Constants value.
                recipeHolder.remove_recipe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick(view, recipeHolder.getAdapterPosition() - 1, 2, null);
                    }
                });
                recipeHolder.cv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick(view, recipeHolder.getAdapterPosition() - 1, 3, null);
                    }
                });
                recipeHolder.like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick(view, recipeHolder.getAdapterPosition() - 1, 0, null);
                    }
                });
                recipeHolder.save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Save sends type 2, the same as remove, so the listener can tell the two
                        // apart only by the view passed in.
                        mOnItemClickListener.onItemClick(view, recipeHolder.getAdapterPosition() - 1, 2, null);
                    }
                });

                recipeHolder.share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick(view, recipeHolder.getAdapterPosition() - 1, Constants.SHARE_RECIPE_CLICKED, null);
                    }
                });

                return recipeHolder;

            case TYPE_HEADER_SEARCH:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.saved_recipes_search_box, parent, false);

                SavedRecipeSearchHeaderVH saveRecipeData = new SavedRecipeSearchHeaderVH(view);
                // The watcher is registered on the search field inside this view. It therefore
                // keeps firing for the holder returned below, which wraps the same view.
                saveRecipeData.feedSearchFilter.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Only search when the keyword actually changed
                        try {
                            // Repeated callbacks whose text equals the stored keyword send
                            // nothing.
                            if (!searchFilterText.equals(s.toString())) {
                                searchFilterText = "";
                                searchFilterText = s.toString();
                                searchFilterText = Utilities.encodeKeyword(searchFilterText);
                                // Example: typing into the box builds SEARCH_FILTER_URL + "?q=" +
                                // the encoded keyword. It is sent with position -1, since the
                                // header is not a recipe, and with type 202.
                                String query = Urls.SEARCH_FILTER_URL + "?q=" + searchFilterText;
                                mOnItemClickListener.onItemClick(saveRecipeData.feedSearchFilter, -1, 202, query);

                            }
                        } catch (Exception ex) {
                            // Any failure while encoding or reporting is logged, and the keystroke
                            // is otherwise ignored.
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                return new SavedRecipeSearchHeaderVH(view);


            // Any other type, in practice VIEW_PROG, gets the loading row.
            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.progressbar_item, parent, false);

                ProgBarVH progBarVH = new ProgBarVH(view);
                return progBarVH;


        }


    }

    /**
     * position is a recipes index, or -1 for the search box. type names the action. data is the
     * query URL for searches and null otherwise.
     */
    public interface ItemClickListener {
        void onItemClick(View v, int position, int type, Object data);
    }

}
