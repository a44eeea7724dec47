/*
 * Binds a list of cookbooks to cards in a RecyclerView, with null entries shown as progress rows.
 * onCreateViewHolder inflates either a card or a progress layout and attaches the card's click
 * listeners once. onBindViewHolder then fills the card with the author, a relative update time,
 * the title and a horizontal strip rebuilt from the cookbook's recipes. Every tap goes through the
 * single OnItemClickListener as an adapter position, an action code from Constants and a recipe
 * index. Holders are recycled, so bind sets visibility, padding and icons on both branches of each
 * check.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.RequestListener;

import in.prirevo.android.R;
import in.prirevo.android.models.CookBook;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.StringFormat;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

/**
 * Adapter that binds the CookBook data to a RecyclerView.
 */

public class CookBookAdapterWithoutHeader extends RecyclerView.Adapter<CookBookAdapterWithoutHeader.CookBookViewHolder> {

    /**
     * Row types returned by getItemViewType: VIEW_ITEM for a cookbook card, VIEW_PROG for a null
     * list entry.
     */
    public static final int VIEW_ITEM = 0;
    public static final int VIEW_PROG = 1;
    /**
     * Holds the caller's list reference rather than a copy; null entries stand for progress rows
     * and count toward getItemCount.
     */
    public List<CookBook> cookBooks;
    public Context context;
    public String TAG = "CookBookAdapter";
    /**
     * When true, bind shows the edit icon only on cards whose author matches the stored username;
     * when false, bind never touches the icon, so it keeps its layout visibility.
     */
    public boolean fromUsersFoodbook;
    /**
     * Read on each bind of a user's cookbook to get the current user's name.
     */
    public SharedPreference pref;
    /**
     * Interface for on item click listener.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * Constructor for CookBookAdapterWithoutHeader.
     *
     * @param cookBooks List of cookbooks which has to be shown.
     * @param context   context
     */
    public CookBookAdapterWithoutHeader(boolean fromUsersFoodbook, List<CookBook> cookBooks, Context context, OnItemClickListener onItemClickListener) {
        this.cookBooks = cookBooks;
        this.context = context;
        this.mOnItemClickListener = onItemClickListener;
        this.fromUsersFoodbook = fromUsersFoodbook;
        // One SharedPreference is created per adapter and reused by every bind.
        pref = new SharedPreference(context);

    }

    @Override
    public int getItemCount() {
        return cookBooks.size();

    }

    @Override
    public int getItemViewType(int position) {
        // A null entry yields VIEW_PROG, so a list [a, b, null] gives VIEW_ITEM, VIEW_ITEM,
        // VIEW_PROG.
        return cookBooks.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    @Override
    public void onBindViewHolder(final CookBookViewHolder holder, int position) {
        // Progress holders have no looked-up views, so only card holders are filled and a progress
        // row needs nothing here.
        if (holder.viewType == VIEW_ITEM) {
            final CookBook cookBook = cookBooks.get(position);
            if (fromUsersFoodbook) {
                // The icon is shown for the user's own cookbooks and hidden for any other, since
                // holders are recycled.
                if (cookBook.getUser().getUsername().equals(pref.getUserName())) {
                    holder.editFoodbook.setVisibility(View.VISIBLE);
                } else {
                    holder.editFoodbook.setVisibility(View.GONE);
                }
            }
            holder.userName.setText(cookBook.getUser().getName());
            String dateTime = cookBook.getModified();
            // The modified timestamp is parsed with a literal 'Z' on a calendar in the
            // Asia/Calcutta zone. It is then shifted forward 5 hours 30 minutes before being
            // compared with the device clock.
            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Calcutta"));
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            // The formatter uses cal as its calendar, so parsing reads the fields in that zone.
            sdf.setCalendar(cal);
            try {
                cal.setTime(sdf.parse(dateTime));
            } catch (ParseException e) {
                // A parse failure is only logged; the steps below still run on whatever time cal
                // then holds.
                e.printStackTrace();
            }
            cal.add(Calendar.HOUR_OF_DAY, 5);
            cal.add(Calendar.MINUTE, 30);
            long timeInMillis = cal.getTime().getTime();
            long currentTimeInMilliis = System.currentTimeMillis();
            // Elapsed whole seconds; a timestamp later than the device clock gives zero or less.
            long timeDiff = (currentTimeInMilliis - timeInMillis) / 1000;
            String showTimeDiffMsg = null;
            // Shows the largest whole unit. For example, 45 s gives "Updated 45 seconds ago". 5400
            // s gives 5400/60 = 90 minutes, then 90/60 = 1 hour and 1/24 = 0 days, so "Updated 1
            // hours ago". A zero or negative difference reads as a few seconds.
            if (timeDiff <= 0) {
                showTimeDiffMsg = "Updated few seconds ago";
                holder.timeText.setText(showTimeDiffMsg);

            } else if (timeDiff / 60 < 1) {
                showTimeDiffMsg = "Updated " + timeDiff + " seconds ago";
                holder.timeText.setText(showTimeDiffMsg);

            } else if ((timeDiff / 60) / 60 < 1) {
                showTimeDiffMsg = "Updated " + timeDiff / 60 + " minutes ago";
                holder.timeText.setText(showTimeDiffMsg);

            } else if (((timeDiff / 60) / 60) / 24 < 1) {
                showTimeDiffMsg = "Updated " + (timeDiff / 60) / 60 + " hours ago";
                holder.timeText.setText(showTimeDiffMsg);

            } else {
                // Reached from 86400 seconds on; for example, 200000 s gives 3333 minutes, then 55
                // hours, then 2 days.
                showTimeDiffMsg = "Updated " + ((timeDiff / 60) / 60) / 24 + " days ago";
                holder.timeText.setText(showTimeDiffMsg);
            }
            // Loads the author picture as a bitmap, caching the source data on disk and showing
            // the default picture until it arrives.
            Glide.with(context)
                    .asBitmap()
                    .load(cookBook.getUser().getImageUrl())
                    .fitCenter()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.profile_pic_default)
                    .into(new BitmapImageViewTarget(holder.profilePic) {
                        @Override
                        public void setResource(Bitmap bitmap) {
                            // The loaded bitmap is wrapped in a circular drawable rather than set
                            // directly, so the picture shows round.
                            RoundedBitmapDrawable drawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                            drawable.setCircular(true);
                            holder.profilePic.setImageDrawable(drawable);
                        }
                    });
            holder.titleText.setText(StringFormat.formatWhileDisplay(cookBook.getTitle()));
            // The strip is rebuilt on every bind; without clearing it, a recycled card would keep
            // the previous cookbook's recipe tiles.
            holder.recipeScroll.removeAllViews();
            int widthInPx = (context.getResources().getDisplayMetrics().widthPixels);
            float densityY = Resources.getSystem().getDisplayMetrics().density;
            // Converts the screen width to dp, removes a 60 dp margin and converts back. At 1080
            // px and density 3, 360 dp becomes 300 dp, so width2 is 900 px.
            int r = (int) (widthInPx / Resources.getSystem().getDisplayMetrics().density);
            r -= 60;
            final int width2 = (int) (r * Resources.getSystem().getDisplayMetrics().density);
            // A 13.5 dp left inset, used only when the cookbook has exactly one recipe; at density
            // 3 that is 40.5, truncated to 40 px.
            final int width1 = (int) (13.5 * Resources.getSystem().getDisplayMetrics().density);
            for (int i = 0; i < cookBook.getRecipe().size(); i++) {
                final int pos = i;
                final Recipe recipe = cookBook.getRecipe().get(pos);
                final View cookBookRecipeView = LayoutInflater.from(context).inflate(R.layout.cookbook_recipe_view, null);
                View dividerView = LayoutInflater.from(context).inflate(R.layout.cookbook_recipe_divider_view, null);
                final ImageView recipeImage = (ImageView) cookBookRecipeView.findViewById(R.id.recipe_image);
                final ProgressBar progressBar = (ProgressBar) cookBookRecipeView.findViewById(R.id.progBar);
                // Each recipe image is a square with sides of width2. The progress bar stays
                // visible until the Glide listener reports success or failure.
                recipeImage.getLayoutParams().width = width2;
                recipeImage.getLayoutParams().height = width2;
                progressBar.setVisibility(View.VISIBLE);
                // Only the first image URL is shown, so each recipe needs at least one; get(0)
                // throws on an empty list. Nothing is cached on disk, and a failed or null load
                // shows the default recipe image.
                Glide.with(context)
                        .load(recipe.getImageUrl().get(0))
                        .error(R.drawable.recipe_default)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .fallback(R.drawable.recipe_default)
                        .centerCrop()
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                recipeImage.setBackgroundResource(R.drawable.recipe_default);
                                progressBar.setVisibility(View.GONE);
                                // Returning false leaves Glide to apply the error drawable itself
                                // after the progress bar is hidden.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(recipeImage);
                View recipeView = cookBookRecipeView.findViewById(R.id.view);
                recipeView.getLayoutParams().width = width2;
                recipeImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Adapter position is read at click time, not bind time. VIEW_RECIPE_CLICKED is a
                        // recipe image tap; pos is the recipe index.
                        mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(), Constants.VIEW_RECIPE_CLICKED, pos);
                    }
                });
                TextView recipeNameText = (TextView) cookBookRecipeView.findViewById(R.id.recipe_name);
                Button recipeLikeButton = (Button) cookBookRecipeView.findViewById(R.id.like_recipe);
                // Tiles and dividers are added in order with no trailing divider, so three recipes
                // add five views: tile, divider, tile, divider, tile.
                holder.recipeScroll.addView(cookBookRecipeView);
                if (pos < cookBook.getRecipe().size() - 1) {
                    holder.recipeScroll.addView(dividerView);
                }
                // Exactly one like takes the singular string; zero and every other count take the
                // plural.
                if (recipe.getLikeCount() == 1) {
                    recipeLikeButton.setText(recipe.getLikeCount() + " " + context.getString(R.string.like));
                } else {
                    recipeLikeButton.setText(recipe.getLikeCount() + " " + context.getString(R.string.likes));
                }
                recipeNameText.setText(StringFormat.formatWhileDisplay(recipe.getName()));
                if (recipe.isLiked()) {
                    // Liked recipes get the red like icon above the count, others the plain one.
                    recipeLikeButton.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_like_big_red, 0, 0);
                } else {
                    recipeLikeButton.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_like_big, 0, 0);
                }
                // Measured without constraints to get the button's natural width, so the name
                // takes the rest of the tile. With width2 at 900 px and a 200 px button, the name
                // is 700 px wide.
                recipeLikeButton.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                recipeNameText.setWidth(width2 - recipeLikeButton.getMeasuredWidth());
                recipeLikeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same path as the image tap, but with the like action code and this
                        // recipe's index.
                        mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(), Constants.LIKE_RECIPE_CLICKED, pos);
                    }
                });
                // Runs for every tile but depends only on the recipe count, so each run sets the
                // same value. One recipe gets the inset and more get none; the reset to zero
                // matters when a holder is recycled.
                if (cookBook.getRecipe().size() == 1) {
                    holder.recipeScroll.setPadding(width1, 0, 0, 0);
                } else {
                    holder.recipeScroll.setPadding(0, 0, 0, 0);
                }
                RatingBar ratingBar = (RatingBar) cookBookRecipeView.findViewById(R.id.ratingBar);
                final int rating = recipe.getRating();
                // An unrated recipe (0) hides the bar; any other value shows the bar with that
                // rating.
                if (rating == 0) {
                    ratingBar.setVisibility(View.GONE);
                } else {
                    ratingBar.setVisibility(View.VISIBLE);
                    ratingBar.setRating(rating);
                }
            }

        }
    }

    @Override
    public CookBookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Card-level listeners are attached once per holder here rather than on every bind.
        switch (viewType) {
            case VIEW_ITEM:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cookbook_card_user, parent, false);

                final CookBookViewHolder holder = new CookBookViewHolder(view, viewType);

                // Card-level clicks pass -1 as the recipe index. Case 5 is edit (6, delete, on a long
                // press), case 3 is the author (picture, name or time) and case 2 is the title.
                holder.editFoodbook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(), Constants.EDIT_FOODBOOK_CLICKED, -1);
                    }
                });
                holder.editFoodbook.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(), Constants.REMOVE_FOODBOOK_CLICKED, -1);
                        // Returning true consumes the long press so no click follows it.
                        return true;
                    }
                });

                holder.profilePic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(), Constants.USER_PROFILE_CLICKED, -1);
                    }
                });

                holder.userName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(), Constants.USER_PROFILE_CLICKED, -1);
                    }
                });

                holder.timeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(), Constants.USER_PROFILE_CLICKED, -1);
                    }
                });

                holder.titleText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(), Constants.VIEW_FOODBOOK_CLICKED, -1);
                    }
                });

                return holder;
            case VIEW_PROG:
                // Progress rows get no listeners and no looked-up views.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
                return new CookBookViewHolder(view, viewType);
        }
        // Any other view type gets the search header layout; getItemViewType here returns only the
        // two types above.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_header_search, parent, false);
        CookBookViewHolder holder = new CookBookViewHolder(view, viewType);

        return holder;

    }

    /**
     * This class describes view holder and its elements at each instance of RecyclerView
     */
    public static class CookBookViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout recipeScroll;
        public TextView userName;
        public TextView timeText;
        public TextView titleText;
        public ImageView profilePic;
        /**
         * Set from the constructor argument and checked by onBindViewHolder before any view is
         * touched.
         */
        public int viewType;
        public ImageView editFoodbook;

        public CookBookViewHolder(View itemView, int viewType) {
            super(itemView);
            // Views are looked up only for VIEW_ITEM; a progress holder leaves every view field
            // null.
            switch (viewType) {
                case VIEW_ITEM:
                    this.viewType = VIEW_ITEM;
                    CardView cardView = (CardView) itemView.findViewById(R.id.cv);
                    recipeScroll = (LinearLayout) itemView.findViewById(R.id.recipe_scroll);
                    userName = (TextView) itemView.findViewById(R.id.user_name_cookbook);
                    timeText = (TextView) itemView.findViewById(R.id.time);
                    titleText = (TextView) itemView.findViewById(R.id.title);
                    HorizontalScrollView rcyclerScroller = (HorizontalScrollView) itemView.findViewById(R.id.scroller);
                    profilePic = (ImageView) itemView.findViewById(R.id.profile_pic);
                    editFoodbook = (ImageView) itemView.findViewById(R.id.edit_foodbook);
                    break;

                case VIEW_PROG:
                    this.viewType = VIEW_PROG;
            }
        }
    }

    /**
     * Interface to implement on item click listeners.
     */
    public interface OnItemClickListener {
        /**
         * position comes from getAdapterPosition and can be RecyclerView.NO_POSITION if the holder
         * has no current position. caseFor is one of the Constants action codes, and currentIndex
         * is the recipe's index in the cookbook for recipe-level taps.
         */
        void onItemClick(View v, int position, int caseFor, int currentIndex);
    }
}
