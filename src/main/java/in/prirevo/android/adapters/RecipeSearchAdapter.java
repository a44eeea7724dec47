/*
 * Shows a mixed list of search results in a RecyclerView, with recipe cards, heading strings, ads,
 * videos and a progress row, each picking its layout from the runtime class of the list element.
 * getItemViewType maps each element to a view-type code, and onCreateViewHolder inflates the
 * matching layout and attaches click listeners once per holder. onBindViewHolder then fills the
 * holder from the element. The caller owns the public fields list, keyword, recipesCount,
 * selectedTagsMap and adminTagsIds, and the adapter reads them at bind time. Every user action
 * goes back through one ItemClickListener as a view, a position, an action code and an optional
 * object.
 */
package in.prirevo.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zhy.view.flowlayout.FlowLayout;

import in.prirevo.android.R;
import in.prirevo.android.Ads.GoogleNativeAd;
import in.prirevo.android.models.Ads.Advertisement;
import in.prirevo.android.models.Ads.GoogleAd;
import in.prirevo.android.models.Ads.NetworkAd;
import in.prirevo.android.models.Ads.NetworkAdBanners;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.SearchModel;
import in.prirevo.android.models.SubFilter;
import in.prirevo.android.models.Videos;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.DisplayTime;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.utilities.Utilities;
import in.prirevo.android.view_holders.Ads.NativeAdVH;
import in.prirevo.android.view_holders.Ads.NativeNetworkAdVH;
import in.prirevo.android.view_holders.AutoCompleteVH;
import in.prirevo.android.view_holders.HeaderLayoutVH;
import in.prirevo.android.view_holders.ProgBarVH;
import in.prirevo.android.view_holders.RecipeTagHeaderVH;
import in.prirevo.android.view_holders.RecipeViewVH;
import in.prirevo.android.view_holders.VideoCardVH;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Uses the base RecyclerView.ViewHolder type because each row type has its own holder class, and
 * bind code casts the holder back to that class.
 */
public class RecipeSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes. getItemViewType returns them, onCreateViewHolder switches on them, and each
     * must be distinct. VIEW_PROG is public and is the fallback for null elements and unmatched
     * classes.
     */
    private static final int TYPE_ITEM = 0;
    public static final int VIEW_PROG = 1;

    /**
     * Shown in the tag header. Each header bind overwrites it with its display-formatted form.
     */
    public String keyword;
    private static final int TYPE_HEADER_TAGS = 2;

    private static final int TYPE_ADS_GOOGLE = 3;
    private static final int TYPE_ADS_INMOBI = 4;
    private static final int TYPE_ADS_NETWORK = 5;

    private static final int TYPE_HEADING_TEXT = 6;
    private static final int TYPE_DID_YOU_MEAN_TEXT = 7;
    private static final int TYPE_DID_YOU_MEAN_HEADING = 8;
    private static final int TYPE_VIDEO = 9;

    public Context context;
    /**
     * Count shown at the start of the tag header. A value of exactly 1 selects the singular word
     * "recipe".
     */
    public int recipesCount;
    /**
     * Caller-owned and read by position on every bind. Elements may be Recipe, String,
     * Advertisement, Videos or SearchModel, and a null element renders as a progress row.
     */
    public ArrayList<Object> list;
    private ItemClickListener mOnItemClickListener;
    public Activity mactivity;
    public SharedPreference pref;
    /**
     * Flags that decide whether the tag, edit and remove buttons on recipe cards are shown.
     */
    public boolean fromUsers, fromSavedRecipe, fromTagRecipeCommunityReply;
    /**
     * Maps a group key to its selected sub-filters. The tag header renders every entry as a chip,
     * with admin-tag chips before the rest.
     */
    public HashMap<String, ArrayList<SubFilter>> selectedTagsMap;
    /**
     * Ids of sub-filters whose chips are placed before all other chips in the tag header.
     */
    public HashSet<Integer> adminTagsIds;
    /**
     * Pixel widths for network-ad banner slots, set once in the constructor and written into
     * banner LayoutParams at bind time.
     */
    public int widthDp, widthPixelsSet;
    public int fullWidth;


    /**
     * Chip palette. createTagView reads only colors[0], both for the fill and for the stroke.
     */
    public final int[] colors = {Color.parseColor("#dd5144"), Color.parseColor("#e5a802"), Color.parseColor("#e56702"), Color.parseColor("#799948"), Color.parseColor("#bb357d"), Color.parseColor("#4abced"), Color.parseColor("#a17dc9")};

    /**
     * The context must be an Activity, or the cast below throws ClassCastException. The list is
     * kept by reference, so the caller's changes to it show up once the caller notifies the
     * adapter.
     */
    public RecipeSearchAdapter(String keyword, int recipesCount, boolean fromTagRecipeCommunityReply, boolean fromSavedRecipe, boolean fromUsers, ArrayList<Object> list, Context context, ItemClickListener listener) {
        this.keyword = keyword;
        this.recipesCount = recipesCount;
        this.list = list;
        this.context = context;
        this.mOnItemClickListener = listener;
        this.mactivity = (Activity) context;
        pref = new SharedPreference(context);
        this.fromUsers = fromUsers;
        this.fromSavedRecipe = fromSavedRecipe;
        this.fromTagRecipeCommunityReply = fromTagRecipeCommunityReply;
        selectedTagsMap = new HashMap<String, ArrayList<SubFilter>>();
        adminTagsIds = new HashSet<>();
        // Converts Constants.widthpx to dp with the system density. For example, 1080 px at
        // density 3.0 gives 360 dp.
        widthDp = (int) (Constants.widthpx / Resources.getSystem().getDisplayMetrics().density);
        // Takes the screen width in dp, subtracts 60 dp, truncates, and converts back to pixels.
        // With 1080 px at density 3.0 this is 360 − 60 = 300 dp, which gives 900 px, the width of
        // each slot when there are several banners.
        widthPixelsSet = (int) ((int) ((context.getResources().getDisplayMetrics().widthPixels / Resources.getSystem().getDisplayMetrics().density) - 60) * Resources.getSystem().getDisplayMetrics().density);
        // Takes widthDp less 32 dp and converts it to pixels. With widthDp 360 at density 3.0 this
        // is 328 dp, or 984 px, the width of a single banner slot.
        fullWidth = (int) ((widthDp - 32) * Resources.getSystem().getDisplayMetrics().density);

        Utilities.getImageSize(context, 1, context.getResources().getDimension(R.dimen.default_padding), 1, 1);
    }

    /**
     * One callback for every action. Positions come from the holder at click time, or are −1 for
     * tag-header chips. The object is the SubFilter for chip clicks (type 5), −1 for ad and video
     * clicks, and null otherwise.
     */
    public interface ItemClickListener {
        void onItemClick(View v, int position, int type, Object object);
    }

    /**
     * The label depends on how many children flowLayout has when this is called. An empty layout
     * gets the apply-filters text, and one that already holds chips gets the more-filters text. A
     * click reports type 6 with position −1 and no object.
     */
    public View createMoreFilterView(FlowLayout flowLayout) {
        View view = LayoutInflater.from(context).inflate(R.layout.search_tags_item_more_filter, flowLayout, false);
        TextView textMoreFilter = (TextView) view.findViewById(R.id.textMoreFilter);
        if (flowLayout.getChildCount() == 0)
            textMoreFilter.setText(context.getString(R.string.apply_filters));
        else textMoreFilter.setText(context.getString(R.string.more_filters));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, -1, 6, null);
            }
        });
        return view;
    }

    /**
     * Styles a chip from subFilter.isCheck(). Checked chips get a filled background and white
     * text, and unchecked chips are transparent with grey text, both with a two-pixel stroke in
     * colors[0].
     */
    public View createTagView(SubFilter subFilter, FlowLayout flowLayout) {
        View view = LayoutInflater.from(context).inflate(R.layout.search_recommend_tags_item, flowLayout, false);
        TextView textView = (TextView) view.findViewById(R.id.tagsSearchRecommended);
        textView.setText(subFilter.getTitle());
        GradientDrawable background = (GradientDrawable) textView.getBackground();
        textView.setTextColor(Color.WHITE);
        if (subFilter.isCheck()) {
            // mutate() gives this chip its own drawable state, so changing its fill or stroke does
            // not recolor other views inflated from the same background resource.
            background.mutate();
            background.setColor(colors[0]);
            background.mutate();
            background.setStroke(2, colors[0]);
        } else {
            background.mutate();
            background.setStroke(2, colors[0]);
            background.mutate();
            background.setColor(Color.TRANSPARENT);
            textView.setTextColor(Color.parseColor("#9e9e9e"));
        }


        // The click handler reads isCheck() at click time and switches the visuals to the opposite
        // style. subFilter itself is not changed here, and the listener receives it with type 5.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subFilter.isCheck()) {
                    background.mutate();
                    background.setStroke(2, colors[0]);
                    background.mutate();
                    background.setColor(Color.TRANSPARENT);
                    textView.setTextColor(Color.parseColor("#9e9e9e"));
                } else {
                    background.mutate();
                    background.setColor(colors[0]);
                    background.mutate();
                    background.setStroke(2, colors[0]);
                    textView.setTextColor(Color.WHITE);
                }
                mOnItemClickListener.onItemClick(v, -1, 5, subFilter);
            }
        });
        return view;


    }

    @Override
    public int getItemCount() {
        // A null list throws NullPointerException here, which is caught, so the RecyclerView sees
        // zero rows.
        try {
            return list.size();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;

    }


    @Override
    public int getItemViewType(int position) {
        Object object = null;

        if (list.get(position) != null) {
            object = list.get(position);
            String className = object.getClass().getName();

            if (className.equals("in.prirevo.android.models.Recipe")) {

                return TYPE_ITEM;

            } else if (className.equals("java.lang.String")) {
                return TYPE_HEADING_TEXT;

            } else if (className.equals("in.prirevo.android.models.Ads.Advertisement")) {
                Advertisement advertisement = (Advertisement) list.get(position);
                // The ad's type string must exactly match an AdTypes constant name, or valueOf
                // throws IllegalArgumentException. For example, "Google" maps to TYPE_ADS_GOOGLE,
                // "Inmobi" to TYPE_ADS_INMOBI, and any other valid constant to TYPE_ADS_NETWORK.
                switch (Advertisement.AdTypes.valueOf(advertisement.getType())) {
                    case Google:
                        return TYPE_ADS_GOOGLE;
                    case Inmobi:
                        return TYPE_ADS_INMOBI;
                    default:
                        return TYPE_ADS_NETWORK;
                }

            } else if (className.equals("in.prirevo.android.models.Videos")) {
                return TYPE_VIDEO;

            }

            return VIEW_PROG;
        } else {
            return VIEW_PROG;
        }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recipe_card, parent, false);
                final RecipeViewVH vh = new RecipeViewVH(view);
                vh.tagRecipe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Recipe card action codes: 4 for the tag button, 2 for remove, 1 for
                        // edit, 3 for the card body, plus Constants codes for like, save and
                        // share.
                        mOnItemClickListener.onItemClick(v, vh.getAdapterPosition(), 4, null);
                    }
                });
                vh.remove_recipe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, vh.getAdapterPosition(), 2, null);
                    }
                });
                vh.edit_recipe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, vh.getAdapterPosition(), 1, null);
                    }
                });
                vh.cv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, vh.getAdapterPosition(), 3, null);
                    }
                });
                vh.like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, vh.getAdapterPosition(), Constants.LIKE_RECIPE_CLICKED, null);
                    }
                });
                vh.save.setOnClickListener((new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, vh.getAdapterPosition(), Constants.SAVE_RECIPE_CLICKED, null);
                    }
                }));
                vh.share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, vh.getAdapterPosition(), Constants.SHARE_RECIPE_CLICKED, null);

                    }
                });
                return vh;

            // Google and Inmobi ads share the native-ad layout and holder class. They differ only
            // in how onBindViewHolder fills the holder.
            case TYPE_ADS_GOOGLE:
            case TYPE_ADS_INMOBI:
                View googleAdView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.feed_native_ad, parent, false);
                return new NativeAdVH(googleAdView);
            case TYPE_ADS_NETWORK:
                View networkAdView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.native_network_ad_item, parent, false);
                final NativeNetworkAdVH vh9 = new NativeNetworkAdVH(networkAdView);
                // All five tappable areas of a network ad report NETWORK_AD_CLICK with the object
                // −1, so only the view v tells the listener which area was tapped.
                vh9.mainLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, vh9.getAdapterPosition(), Constants.NETWORK_AD_CLICK, -1);
                    }
                });
                vh9.rl1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, vh9.getAdapterPosition(), Constants.NETWORK_AD_CLICK, -1);
                    }
                });
                vh9.rl2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, vh9.getAdapterPosition(), Constants.NETWORK_AD_CLICK, -1);
                    }
                });
                vh9.rl3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, vh9.getAdapterPosition(), Constants.NETWORK_AD_CLICK, -1);
                    }
                });
                vh9.rl4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, vh9.getAdapterPosition(), Constants.NETWORK_AD_CLICK, -1);
                    }
                });
                return vh9;

            case TYPE_HEADING_TEXT:
                View header = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.header_layout, parent, false);
                return new HeaderLayoutVH(header);

            case TYPE_DID_YOU_MEAN_TEXT:
                View suggestionView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.search_item, parent, false);
                final AutoCompleteVH vh3 = new AutoCompleteVH(suggestionView);
                // Only the title of a suggestion row is clickable. The heading variant below gets
                // the same holder class with no listener.
                vh3.title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, vh3.getAdapterPosition(), Constants.DID_YOU_MEAN_TEXT_CLICK, null);
                    }
                });

                return vh3;
            case TYPE_DID_YOU_MEAN_HEADING:
                View didYouMean = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.search_item_heading, parent, false);
                return new AutoCompleteVH(didYouMean);

            case TYPE_HEADER_TAGS:
                View header_tags = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recipe_search_tag_item, parent, false);
                return new RecipeTagHeaderVH(header_tags);

            case TYPE_VIDEO:
                View videoView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.search_video_card, parent, false);
                final VideoCardVH vh10 = new VideoCardVH(videoView);
                // The video image, like and share views each report their own Constants code with
                // the object −1.
                vh10.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, vh10.getAdapterPosition(), Constants.VIDEO_CLICKED, -1);
                    }
                });
                vh10.like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, vh10.getAdapterPosition(), Constants.VIDEO_LIKE, -1);
                    }
                });
                vh10.share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, vh10.getAdapterPosition(), Constants.VIDEO_SHARE, -1);
                    }
                });
                return vh10;

            // VIEW_PROG and any unmatched code inflate the progress-bar row.
            default:
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.progressbar_item, parent, false);
                return new ProgBarVH(v);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {

            case TYPE_ITEM:
                final RecipeViewVH vh = (RecipeViewVH) holder;
                // The data is read at the bound position argument.
                final Recipe recipe = (Recipe) list.get(position);
                if (fromTagRecipeCommunityReply)
                    vh.tagRecipe.setVisibility(View.VISIBLE);
                else vh.tagRecipe.setVisibility(View.GONE);
                // When fromUsers is false, neither button's visibility is set here, so both keep
                // the state from the inflated layout or from an earlier bind of this holder. On a
                // user's own list, remove is shown for saved recipes, and edit and remove are
                // shown only on recipes whose author username matches the stored one.
                if (fromUsers) {
                    if (fromSavedRecipe) {
                        vh.remove_recipe.setVisibility(View.VISIBLE);
                        vh.edit_recipe.setVisibility(View.GONE);
                    } else {
                        if (recipe.getUser().getUsername().equals(pref.getUserName())) {
                            vh.edit_recipe.setVisibility(View.VISIBLE);
                            vh.remove_recipe.setVisibility(View.VISIBLE);
                        } else {
                            vh.remove_recipe.setVisibility(View.GONE);
                            vh.edit_recipe.setVisibility(View.GONE);
                        }
                    }
                }
                vh.userName.setText(recipe.getUser().getName());
                vh.name.setText(StringFormat.formatWhileDisplay(recipe.getName()));
                // Only the first formatted element is shown, so getFormattedTime must return at
                // least one entry or get(0) throws.
                ArrayList<SpannableString> arrayList = DisplayTime.getFormattedTime(recipe.getCookTime(), context);
                vh.cookTime.setText(arrayList.get(0));
                // Uses the singular string only for exactly one. For example, 1 gives "1" plus
                // R.string.like, while 0 or 2 use R.string.likes. The save count below follows the
                // same rule.
                if (recipe.getLikeCount() == 1)
                    vh.like.setText(recipe.getLikeCount() + " " + context.getString(R.string.like));
                else
                    vh.like.setText(recipe.getLikeCount() + " " + context.getString(R.string.likes));
                if (recipe.isLiked())
                    vh.like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_like_editorial, 0, 0);
                else
                    vh.like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_unlike_editorial, 0, 0);
                if (recipe.getSaveCount() == 1)
                    vh.save.setText(recipe.getSaveCount() + " " + context.getString(R.string.save));
                else
                    vh.save.setText(recipe.getSaveCount() + " " + context.getString(R.string.saves));
                if (recipe.is_saved())
                    vh.save.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_save_recipe_red, 0, 0);
                else
                    vh.save.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_save_recipe_grey, 0, 0);
                // Computes the resized URL on the first bind and stores it on the Recipe, so later
                // binds reuse it. getImageUrl() must be non-null and non-empty here, or get(0)
                // throws.
                if (recipe.getResizedImageUrl() == null && recipe.getImageUrl().get(0) != null) {
                    recipe.setResizedImageUrl(Utilities.getResizedImageUrlInPx(context,
                            recipe.getImageUrl().get(0), -1, -1));
                }
                try {
                    // Loads with disk caching turned off, using a custom target that controls
                    // progressBar. The bar becomes visible when loading starts and hidden on
                    // success or failure, while onStart, onStop, setDrawable and onLoadCleared
                    // only defer to the base class.
                    Glide.with(context)
                            .load(recipe.getResizedImageUrl())
                            .error(R.drawable.recipe_default)
                            .fallback(R.drawable.recipe_default)
                            .placeholder(R.drawable.image_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .centerCrop()
                            .into(new DrawableImageViewTarget(vh.image) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                }

                                @Override
                                public void onLoadFailed(Drawable drawable) {
                                    super.onLoadFailed(drawable);
                                    vh.progressBar.setVisibility(View.GONE);
                                }

                                @Override
                                public void onStop() {
                                    super.onStop();
                                }

                                @Override
                                public void onLoadStarted(Drawable drawable) {
                                    super.onLoadStarted(drawable);
                                    vh.progressBar.setVisibility(View.VISIBLE);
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
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    super.onResourceReady(resource, transition);
                                    vh.progressBar.setVisibility(View.GONE);
                                }
                            });

                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // A rating of exactly 0 hides the rating bar, and any other value is shown.
                if (recipe.getRating() == 0)
                    vh.ratingBar.setVisibility(View.GONE);
                else {
                    vh.ratingBar.setVisibility(View.VISIBLE);
                    vh.ratingBar.setRating(recipe.getRating());
                }
                if (recipe.is_popular())
                    vh.popular_tag.setVisibility(View.VISIBLE);
                else vh.popular_tag.setVisibility(View.GONE);
                break;
            case TYPE_HEADER_TAGS:
                final RecipeTagHeaderVH vh8 = (RecipeTagHeaderVH) holder;
                // Stores the formatted keyword back into the field, so every later header bind
                // formats text that has already been formatted.
                keyword = StringFormat.formatWhileDisplay(keyword);

                // Builds "<count> <keyword> recipe(s)" and colors the count and the trailing word.
                // For example, count 12 with keyword "Pasta" gives "12 Pasta recipes". The first
                // span covers 0–2 ("12"), and the second starts at 5 + 1 + 2 + 1 = 9 and runs to
                // the end at 16 ("recipes").
                if (recipesCount == 1) {
                    SpannableString ss = new SpannableString(recipesCount + " " + keyword + " " + "recipe");
                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.viewRecipeUnLike)), 0, (String.valueOf(recipesCount)).length(), 0);
                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.viewRecipeUnLike)), keyword.length() + 1 + (String.valueOf(recipesCount)).length() + 1, ss.length(), 0);
                    vh8.title.setText(ss);
                } else {
                    SpannableString ss = new SpannableString(recipesCount + " " + keyword + " " + "recipes");
                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.viewRecipeUnLike)), 0, (String.valueOf(recipesCount)).length(), 0);
                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.viewRecipeUnLike)), keyword.length() + 1 + (String.valueOf(recipesCount)).length() + 1, ss.length(), 0);
                    vh8.title.setText(ss);
                }
                // The holder is recycled, so old chips are cleared before rebuilding. Otherwise
                // chips from earlier binds would pile up.
                vh8.flowLayout.removeAllViews();
                // This pass adds only chips whose ids are in adminTagsIds, and the next pass adds
                // the rest. Within each pass, the order follows HashMap key iteration, which has
                // no fixed order.
                for (String keys : selectedTagsMap.keySet()) {
                    for (int i = 0; i < selectedTagsMap.get(keys).size(); i++) {
                        if (adminTagsIds.contains(selectedTagsMap.get(keys).get(i).getId())) {
                            View view = createTagView(selectedTagsMap.get(keys).get(i), vh8.flowLayout);
                            vh8.flowLayout.addView(view);
                        }
                    }
                }

                for (String keys : selectedTagsMap.keySet()) {
                    for (int i = 0; i < selectedTagsMap.get(keys).size(); i++) {
                        if (!adminTagsIds.contains(selectedTagsMap.get(keys).get(i).getId())) {
                            View view = createTagView(selectedTagsMap.get(keys).get(i), vh8.flowLayout);
                            vh8.flowLayout.addView(view);
                        }
                    }
                }
                // The filter button is added after all chips, so createMoreFilterView sees the
                // final chip count when it picks its label.
                View view = createMoreFilterView(vh8.flowLayout);
                vh8.flowLayout.addView(view);
                break;
            case TYPE_ADS_GOOGLE:
                // If the ad already has a loaded view, it is put back into the container.
                // Otherwise the container is hidden and emptied, and a GoogleNativeAd is created
                // with the container and the ad. Any exception in this branch is printed and the
                // row stays as it was.
                NativeAdVH vh5 = (NativeAdVH) holder;
                try {
                    Advertisement advertisement = (Advertisement) list.get(vh5.getAdapterPosition());
                    GoogleAd googleAd = advertisement.getGoogleAd();
                    if (googleAd != null) {
                        if (googleAd.getAdView() != null) {
                            vh5.mainLayout.setVisibility(View.VISIBLE);
                            vh5.mainLayout.removeAllViews();
                            vh5.mainLayout.addView(googleAd.getAdView());

                        } else {
                            vh5.mainLayout.setVisibility(View.GONE);
                            vh5.mainLayout.removeAllViews();
                            new GoogleNativeAd(context, vh5.mainLayout, googleAd);
                        }

                    } else {
                        vh5.mainLayout.removeAllViews();
                        vh5.mainLayout.setVisibility(View.GONE);
                    }


                } catch (Exception e) {
                    e.printStackTrace();

                }
                break;
            case TYPE_ADS_INMOBI:
                NativeAdVH vh6 = (NativeAdVH) holder;
                // Only visibility is set for Inmobi rows. The container is shown if something has
                // already placed children in it, and hidden otherwise.
                if (vh6.mainLayout.getChildCount() > 0)
                    vh6.mainLayout.setVisibility(View.VISIBLE);
                else
                    vh6.mainLayout.setVisibility(View.GONE);

                break;
            case TYPE_ADS_NETWORK:
                final NativeNetworkAdVH vh7 = (NativeNetworkAdVH) holder;
                // Reports an impression through the listener each time this ad is bound while
                // isImpressionRecorded() is false. The adapter never sets that flag itself.
                Advertisement adv = (Advertisement) list.get(vh7.getAdapterPosition());

                NetworkAd networkAd = adv.getNetworkAd();
                if (!networkAd.isImpressionRecorded())
                    mOnItemClickListener.onItemClick(vh7.mainLayout, vh7.getAdapterPosition(), Constants.NETWORK_AD_IMPRESSION, -1);
                vh7.title.setText(networkAd.getTitle());
                try {
                    Glide.with(context).load(networkAd.getIconUrl()).priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.image_backgorund)
                            .fitCenter().into(vh7.icon);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                vh7.description.setText(StringFormat.formatHTML(networkAd.getDescription()));
                // Fills banner slots 1 to 4 by index. A banner at index 4 or higher matches no
                // case, so its data is not shown.
                for (int i = 0; i < networkAd.getNetworkAdBannersArrayList().size(); i++) {
                    final NetworkAdBanners networkAdBanners = networkAd.getNetworkAdBannersArrayList().get(i);
                    switch (i) {
                        case 0:

                            vh7.bannerTitle1.setText(networkAdBanners.getTitle());
                            try {
                                Glide.with(context).load(networkAdBanners.getImageUrl()).priority(Priority.IMMEDIATE).
                                        diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.image_backgorund)
                                        .centerCrop().into(vh7.bannerImage1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            vh7.cta1.setText(networkAdBanners.getClick_to_action());
                            break;
                        case 1:
                            vh7.bannerTitle2.setText(networkAdBanners.getTitle());
                            try {
                                Glide.with(context).load(networkAdBanners.getImageUrl()).priority(Priority.IMMEDIATE).
                                        diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.image_backgorund)
                                        .centerCrop().into(vh7.bannerImage2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            vh7.cta2.setText(networkAdBanners.getClick_to_action());
                            break;
                        case 2:
                            vh7.bannerTitle3.setText(networkAdBanners.getTitle());
                            try {
                                Glide.with(context).load(networkAdBanners.getImageUrl()).priority(Priority.IMMEDIATE).
                                        diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.image_backgorund)
                                        .centerCrop().into(vh7.bannerImage3);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            vh7.cta3.setText(networkAdBanners.getClick_to_action());
                            break;
                        case 3:
                            vh7.bannerTitle4.setText(networkAdBanners.getTitle());
                            try {
                                Glide.with(context).load(networkAdBanners.getImageUrl()).priority(Priority.IMMEDIATE).
                                        diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.image_backgorund)
                                        .centerCrop().into(vh7.bannerImage4);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            vh7.cta4.setText(networkAdBanners.getClick_to_action());
                            break;
                    }
                }
                // One banner spans fullWidth, and two to four banners each get widthPixelsSet.
                // Zero banners hide all four slots. More than four fall into the default branch
                // and show all four slots. Widths are written directly into the existing LayoutParams.
                switch (networkAd.getNetworkAdBannersArrayList().size()) {
                    case 1:
                        vh7.rl1.setVisibility(View.VISIBLE);
                        vh7.rl2.setVisibility(View.GONE);
                        vh7.rl3.setVisibility(View.GONE);
                        vh7.rl4.setVisibility(View.GONE);
                        // A single banner slot spans fullWidth, for example 984 px at density 3.0
                        // with widthDp 360.
                        vh7.rl1.getLayoutParams().width = fullWidth;
                        break;
                    case 2:

                        vh7.rl1.setVisibility(View.VISIBLE);
                        vh7.rl2.setVisibility(View.VISIBLE);
                        vh7.rl3.setVisibility(View.GONE);
                        vh7.rl4.setVisibility(View.GONE);
                        // Slots get widthPixelsSet, for example 900 px at density 3.0. Several
                        // slots together are wider than fullWidth, so they run past the screen
                        // width.
                        vh7.rl1.getLayoutParams().width = widthPixelsSet;
                        vh7.rl2.getLayoutParams().width = widthPixelsSet;
                        break;
                    case 3:

                        vh7.rl1.setVisibility(View.VISIBLE);
                        vh7.rl2.setVisibility(View.VISIBLE);
                        vh7.rl3.setVisibility(View.VISIBLE);
                        vh7.rl4.setVisibility(View.GONE);
                        vh7.rl1.getLayoutParams().width = widthPixelsSet;
                        vh7.rl2.getLayoutParams().width = widthPixelsSet;
                        vh7.rl3.getLayoutParams().width = widthPixelsSet;
                        break;
                    case 0:
                        vh7.rl1.setVisibility(View.GONE);
                        vh7.rl2.setVisibility(View.GONE);
                        vh7.rl3.setVisibility(View.GONE);
                        vh7.rl4.setVisibility(View.GONE);
                        break;
                    default:
                        vh7.rl1.setVisibility(View.VISIBLE);
                        vh7.rl2.setVisibility(View.VISIBLE);
                        vh7.rl3.setVisibility(View.VISIBLE);
                        vh7.rl4.setVisibility(View.VISIBLE);
                        vh7.rl1.getLayoutParams().width = widthPixelsSet;
                        vh7.rl2.getLayoutParams().width = widthPixelsSet;
                        vh7.rl3.getLayoutParams().width = widthPixelsSet;
                        vh7.rl4.getLayoutParams().width = widthPixelsSet;
                        break;
                }
                break;
            case TYPE_HEADING_TEXT:
                // The String element itself is the heading text, and the subtitle is always hidden
                // for these rows.
                HeaderLayoutVH vh2 = (HeaderLayoutVH) holder;
                vh2.title.setText((String) list.get(vh2.getAdapterPosition()));
                vh2.subTitle.setVisibility(View.GONE);
                break;

            case TYPE_DID_YOU_MEAN_HEADING:
            case TYPE_DID_YOU_MEAN_TEXT:
                // Both suggestion view types expect a SearchModel at this position, or the cast
                // throws ClassCastException.
                AutoCompleteVH vh4 = (AutoCompleteVH) holder;
                SearchModel searchModel = (SearchModel) list.get(vh4.getAdapterPosition());
                vh4.title.setText(searchModel.getTitle());
                break;

            case TYPE_VIDEO:
                // Uses the same singular/plural like label and like icon rules as recipe cards.
                // getUser() must be non-null. Unlike recipe images, the banner image is loaded
                // with DATA disk caching and IMMEDIATE priority.
                VideoCardVH vh11 = (VideoCardVH) holder;
                Videos videos = (Videos) list.get(vh11.getAdapterPosition());
                vh11.name.setText(videos.getName());
                vh11.userName.setText(videos.getUser().getName());
                if (videos.getLikeCount() == 1)
                    vh11.like.setText(videos.getLikeCount() + " " + context.getString(R.string.like));
                else
                    vh11.like.setText(videos.getLikeCount() + " " + context.getString(R.string.likes));
                if (videos.isHasLiked())
                    vh11.like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_like_editorial, 0, 0);
                else
                    vh11.like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_unlike_editorial, 0, 0);
                try {
                    Glide.with(context).load(videos.getBanner_image()).priority(Priority.IMMEDIATE).
                            diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.image_placeholder)
                            .centerCrop().into(vh11.image);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

}
