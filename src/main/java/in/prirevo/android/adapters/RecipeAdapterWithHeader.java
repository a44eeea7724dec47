/*
 * Feeds a RecyclerView with one header row followed by a mixed list of recipes, ads and null
 * placeholders. getItemCount adds one slot for the header, and getItemViewType maps position 0 to
 * one of two header kinds, chosen by the type string, and every later position p to element p-1 of
 * the list. onCreateViewHolder and onBindViewHolder then inflate and fill a holder for each view
 * type. Taps and network-ad impressions are not handled here; they are forwarded to the
 * ItemClickListener with the list index (adapter position minus one) and an action id. Widths
 * computed once in the constructor size the network-ad banner tiles.
 */
package in.prirevo.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import in.prirevo.android.R;
import in.prirevo.android.models.Ads.Advertisement;
import in.prirevo.android.models.Ads.GoogleAd;
import in.prirevo.android.models.Ads.NetworkAd;
import in.prirevo.android.models.Ads.NetworkAdBanners;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.DisplayTime;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.utilities.Utilities;
import in.prirevo.android.view_holders.Ads.NativeAdVH;
import in.prirevo.android.view_holders.Ads.NativeNetworkAdVH;
import in.prirevo.android.view_holders.ProgBarVH;
import in.prirevo.android.view_holders.RecipeHeaderCollectionVH;
import in.prirevo.android.view_holders.RecipeHeaderTextVH;
import in.prirevo.android.view_holders.RecipeViewVH;

import java.util.ArrayList;
import java.util.List;

public class RecipeAdapterWithHeader extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder. VIEW_PROG marks a null list element, which is shown as a progress row and
     * is also the default layout in onCreateViewHolder.
     */
    private static final int TYPE_HEADER_STANDARD = 0;
    private static final int TYPE_ITEM = 1;
    private static final int VIEW_PROG = 2;
    private final static int TYPE_HEADER = 3;
    private final static int TYPE_ADS_GOOGLE = 4;
    private final static int TYPE_ADS_INMOBI = 5;
    private final static int TYPE_ADS_NETWORK = 6;
    /**
     * Receives every tap and network-ad impression event raised by this adapter.
     */
    private ItemClickListener mOnItemClickListener;
    /**
     * Backs rows 1..n, so list index = adapter position - 1. getItemViewType treats non-null
     * elements that are not Recipe as Advertisement, and null elements as a loading row.
     */
    public List<Object> recipes ;
    public SharedPreference pref;
    /**
     * Compared case-insensitively with "standard" to pick the image header over the text-only one;
     * it must be non-null, since equalsIgnoreCase is called on it.
     */
    public String type;
    /**
     * Header text, used by both header kinds.
     */
    public String value;
    /**
     * Image loaded into the standard header only.
     */
    public String imageUrl;
    public Activity mActivity;
    public boolean hideViewCollection;
    /**
     * Constants.widthpx converted to dp, then used to derive fullWidth.
     */
    public int widthDp;
    /**
     * Tile width in pixels used when a network ad has two or more banners.
     */
    public int widthPixelsSet;
    /**
     * Tile width in pixels used when a network ad has exactly one banner.
     */
    public int fullWidth;

    public Context context;

    public RecipeAdapterWithHeader(List<Object> recipes, Context context, String type, String value, String imageUrl,ItemClickListener itemClickListener,boolean hideViewCollection) {
        this.recipes = recipes;
        this.context = context;
        this.type = type;
        this.value = value;
        this.imageUrl = imageUrl;
        this.hideViewCollection = hideViewCollection;
        this.mOnItemClickListener = itemClickListener;
        pref = new SharedPreference(context);
        // The cast throws ClassCastException unless the context passed in is an Activity.
        mActivity = (Activity) context;
        widthDp = (int) (Constants.widthpx / Resources.getSystem().getDisplayMetrics().density);
        // Screen width in dp, truncated to int: 1080 px at density 2 gives 540.
        int widthpx = (int) (context.getResources().getDisplayMetrics().widthPixels / Resources.getSystem().getDisplayMetrics().density);
        // Leaves 60 dp of the screen unused and converts back to pixels: (540 - 60) * 2 = 960 px
        // per banner tile.
        widthPixelsSet = (int) ((widthpx - 60) * Resources.getSystem().getDisplayMetrics().density);
        // Subtracts 32 dp from widthDp and converts back to pixels: if widthDp is 540 at density
        // 2, (540 - 32) * 2 = 1016 px.
        fullWidth = (int) ((widthDp - 32) * Resources.getSystem().getDisplayMetrics().density);

        Utilities.getImageSize(context, 1, context.getResources().getDimension(R.dimen.default_padding), 1, 1);
    }


    @Override
    public int getItemCount() {
        // One extra slot for the header row: an empty list gives 1 row (header only), but a null
        // list gives 0 rows, so not even the header appears.
        return (recipes != null ? recipes.size()+1 : 0);
    }

    @Override
    public int getItemViewType(int position) {

        // Position 0 is always a header; the type string only picks which layout it uses.
        if (isPositionHeader(position) && type.equalsIgnoreCase("standard")) {
            return TYPE_HEADER_STANDARD;
        }

        if (isPositionHeader(position)) {
            return TYPE_HEADER;
        }

         // Every later position reads element position-1, so position 1 shows element 0.
         if(recipes.get(position-1) != null) {
             if(recipes.get(position-1) instanceof Recipe){
                 return TYPE_ITEM;
             }else{
                 // valueOf matches the ad's type string against the AdTypes constant names
                 // exactly, case included; an unmatched string throws IllegalArgumentException.
                 // Every constant other than Google and Inmobi falls to the network layout.
                 Advertisement ad = ((Advertisement) recipes.get(position-1));

                 switch (Advertisement.AdTypes.valueOf(ad.getType())) {
                     case Google:
                         return TYPE_ADS_GOOGLE;
                     case Inmobi:
                         return TYPE_ADS_INMOBI;
                     default:
                         return TYPE_ADS_NETWORK;
                 }
             }

         }else{
             return VIEW_PROG;
         }


    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Switches on the holder's own view type. Progress rows have no case, so they keep their
     * inflated layout unchanged.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        switch (holder.getItemViewType()) {
            case TYPE_ITEM:
                final Recipe recipe = (Recipe) recipes.get(position-1);

                RecipeViewVH recipeVH = (RecipeViewVH) holder;
                // Singular "Like" only for exactly one; zero and every other count get "Likes".
                if (recipe.getLikeCount() == 1) {
                    recipeVH.like_count.setText(recipe.getLikeCount() + " Like");
                } else {
                    recipeVH.like_count.setText(recipe.getLikeCount() + " Likes");
                }
                // Only the first formatted span returned for the cook time is displayed.
                final ArrayList<SpannableString> cookTime = DisplayTime.getFormattedTime(recipe.getCookTime(), context);
                recipeVH.cookTime.setText(cookTime.get(0));

                recipeVH.userName.setText(recipe.getUser().getName());
                recipeVH.name.setText(StringFormat.formatWhileDisplay(recipe.getName()));

                // The resized URL is computed on first bind and stored on the Recipe, so later
                // binds of the same object reuse it. This relies on getImageUrl() having at least
                // one element, since get(0) on an empty list throws.
                if (recipe.getResizedImageUrl() == null) {
                    if (recipe.getImageUrl().get(0) != null) {
                        recipe.setResizedImageUrl(Utilities.getResizedImageUrlInPx(context, recipe.getImageUrl().get(0), -1, -1));
                    }
                }
                try {
                    // Loads without disk caching, centre-cropped, with a placeholder while
                    // loading. The fallback drawable covers a null URL and the error drawable
                    // covers a failed load. The custom target shows the progress bar when a load
                    // starts and hides it on success or failure.
                    Glide.with(context)
                            .load(recipe.getResizedImageUrl())
                            .error(R.drawable.recipe_default)
                            .fallback(R.drawable.recipe_default)
                            .placeholder(R.drawable.image_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .centerCrop()
                            .into(new DrawableImageViewTarget(recipeVH.image) {

                                @Override
                                public void onStart() {
                                    super.onStart();
                                }

                                @Override
                                public void onLoadFailed(Drawable placeholder) {
                                    super.onLoadFailed(placeholder);
                                    // Hides the spinner on failure so it does not keep spinning
                                    // over the error drawable.
                                    recipeVH.progressBar.setVisibility(View.GONE);
                                }

                                @Override
                                public void onStop() {
                                    super.onStop();
                                }

                                @Override
                                public void onLoadStarted(Drawable placeholder) {
                                    super.onLoadStarted(placeholder);
                                    // Shows the spinner for every new request, including rebinds
                                    // of a reused holder whose spinner was hidden earlier.
                                    recipeVH.progressBar.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void setDrawable(Drawable errorDrawable) {
                                    super.setDrawable(errorDrawable);
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                    super.onLoadCleared(placeholder);
                                }

                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                                    super.onResourceReady(resource, glideAnimation);
                                    // Hides the spinner once the image is in place.
                                    recipeVH.progressBar.setVisibility(View.GONE);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Sets the like button's own label from string resources, separately from
                // like_count above; the save count below follows the same one-versus-many rule.
                if (recipe.getLikeCount() == 1) {
                    recipeVH.like.setText(recipe.getLikeCount() + " " + context.getString(R.string.like));
                } else {
                    recipeVH.like.setText(recipe.getLikeCount() + " " + context.getString(R.string.likes));
                }
                // The icon goes in the top slot of the compound drawables, so it sits above the
                // count text.
                if (recipe.isLiked()) {
                    recipeVH.like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_like_editorial, 0, 0);
                } else {
                    recipeVH.like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_unlike_editorial, 0, 0);
                }
                if (recipe.getSaveCount() == 1) {
                    recipeVH.save.setText(recipe.getSaveCount() + " " + context.getString(R.string.save));
                } else {
                    recipeVH.save.setText(recipe.getSaveCount() + " " + context.getString(R.string.saves));
                }
                if (recipe.is_saved()) {
                    recipeVH.save.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_save_recipe_red, 0, 0);
                } else {
                    recipeVH.save.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_save_recipe_grey, 0, 0);
                }

                // A rating of exactly 0 hides the bar; any other value shows it and sets it.
                if (recipe.getRating() == 0) {
                    recipeVH.ratingBar.setVisibility(View.GONE);
                } else {
                    recipeVH.ratingBar.setVisibility(View.VISIBLE);
                    recipeVH.ratingBar.setRating(recipe.getRating());
                }
                break;
            case TYPE_HEADER_STANDARD:
                RecipeHeaderCollectionVH vh = (RecipeHeaderCollectionVH) holder;
                vh.header_text.setText(value);
                try {
                    // DATA caches the fetched source data on disk, so the header image can be read
                    // again without a network request.
                    Glide.with(context)
                            .load(imageUrl)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .into(vh.imageHeader);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case TYPE_HEADER:
                RecipeHeaderTextVH headerVH = (RecipeHeaderTextVH) holder;
                headerVH.header_text.setText(value);
                break;
            case TYPE_ADS_GOOGLE:
                NativeAdVH nativeAdVH = (NativeAdVH) holder;
                try {

                    // The ad is looked up through the holder's current adapter position minus one.
                    // If that lookup or cast throws, the catch below swallows it and the layout
                    // keeps its earlier content.
                    GoogleAd googleAd = ((Advertisement) recipes.get(holder.getAdapterPosition()-1)).getGoogleAd();
                    if (googleAd != null) {
                        // The container is cleared before adding, so a recycled holder never shows
                        // the previous ad's view next to the new one. Android's addView throws if
                        // that view is still attached to another parent, and the catch then
                        // absorbs it.
                        if(googleAd.getAdView()!= null){
                            nativeAdVH.mainLayout.setVisibility(View.VISIBLE);
                            nativeAdVH.mainLayout.removeAllViews();
                            nativeAdVH.mainLayout.addView(googleAd.getAdView());
                        }else{
                            // No ad view yet: the container is emptied and collapsed, so the row
                            // takes no space.
                            nativeAdVH.mainLayout.setVisibility(View.GONE);
                            nativeAdVH.mainLayout.removeAllViews();
                        }

                    }else{
                        nativeAdVH.mainLayout.removeAllViews();
                        nativeAdVH.mainLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case TYPE_ADS_INMOBI:
                NativeAdVH inmobiAdVH = (NativeAdVH) holder;
                if (inmobiAdVH.mainLayout.getChildCount() > 0) {
                    inmobiAdVH.mainLayout.setVisibility(View.VISIBLE);
                } else {
                    inmobiAdVH.mainLayout.setVisibility(View.GONE);
                }
                break;
            case TYPE_ADS_NETWORK:
                NativeNetworkAdVH nativeNetworkAdVH = (NativeNetworkAdVH) holder;
                NetworkAd networkAd = ((Advertisement) recipes.get(holder.getAdapterPosition()-1)).getNetworkAd();
                // The impression is reported on every bind until the NetworkAd reports
                // isImpressionRecorded() as true, so setting that flag is left to whoever handles
                // the event.
                if(!networkAd.isImpressionRecorded()){
                    mOnItemClickListener.onItemClick(nativeNetworkAdVH.mainLayout, (nativeNetworkAdVH.getAdapterPosition()-1), Constants.NETWORK_AD_IMPRESSION);
                }

                // Title and description go through the HTML formatter; banner titles and
                // call-to-action texts below are set as given.
                nativeNetworkAdVH.title.setText(StringFormat.formatHTML(networkAd.getTitle()));
                try {
                    Glide.with(context)
                            .load(networkAd.getIconUrl())
                            .priority(Priority.IMMEDIATE)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .placeholder(R.drawable.image_backgorund)
                            .fitCenter()
                            .into(nativeNetworkAdVH.icon);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                nativeNetworkAdVH.description.setText(StringFormat.formatHTML(networkAd.getDescription()));

                // Fills at most four fixed slots; banners at index 4 and beyond match no case in
                // the switch and are not shown.
                for (int i = 0; i < networkAd.getNetworkAdBannersArrayList().size(); i++) {

                    NetworkAdBanners networkAdBanners = networkAd.getNetworkAdBannersArrayList().get(i);

                    switch (i) {
                        case 0:
                            nativeNetworkAdVH.bannerTitle1.setText(networkAdBanners.getTitle());
                            try {
                                Glide.with(context)
                                        .load(networkAdBanners.getImageUrl())
                                        .priority(Priority.IMMEDIATE)
                                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                                        .placeholder(R.drawable.image_backgorund)
                                        .fitCenter()
                                        .into(nativeNetworkAdVH.bannerImage1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            nativeNetworkAdVH.cta1.setText(networkAdBanners.getClick_to_action());
                            break;
                        case 1:
                            nativeNetworkAdVH.bannerTitle2.setText(networkAdBanners.getTitle());
                            try {
                                Glide.with(context)
                                        .load(networkAdBanners.getImageUrl())
                                        .priority(Priority.IMMEDIATE)
                                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                                        .placeholder(R.drawable.image_backgorund)
                                        .fitCenter()
                                        .into(nativeNetworkAdVH.bannerImage2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            nativeNetworkAdVH.cta2.setText(networkAdBanners.getClick_to_action());
                            break;
                        case 2:
                            nativeNetworkAdVH.bannerTitle3.setText(networkAdBanners.getTitle());
                            try {
                                Glide.with(context)
                                        .load(networkAdBanners.getImageUrl())
                                        .priority(Priority.IMMEDIATE)
                                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                                        .placeholder(R.drawable.image_backgorund)
                                        .fitCenter()
                                        .into(nativeNetworkAdVH.bannerImage3);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            nativeNetworkAdVH.cta3.setText(networkAdBanners.getClick_to_action());
                            break;
                        case 3:
                            nativeNetworkAdVH.bannerTitle4.setText(networkAdBanners.getTitle());
                            try {
                                Glide.with(context)
                                        .load(networkAdBanners.getImageUrl())
                                        .priority(Priority.IMMEDIATE)
                                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                                        .placeholder(R.drawable.image_backgorund)
                                        .fitCenter()
                                        .into(nativeNetworkAdVH.bannerImage4);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            nativeNetworkAdVH.cta4.setText(networkAdBanners.getClick_to_action());
                            break;
                    }
                }

                // Sets tile visibility and width from the banner count. A single banner is
                // stretched to fullWidth, while two or more each get widthPixelsSet. The default
                // branch covers four or more banners, and also zero, which shows all four tiles
                // with whatever they last held.
                switch (networkAd.getNetworkAdBannersArrayList().size()) {
                    case 1:
                        nativeNetworkAdVH.rl1.setVisibility(View.VISIBLE);
                        nativeNetworkAdVH.rl2.setVisibility(View.GONE);
                        nativeNetworkAdVH.rl3.setVisibility(View.GONE);
                        nativeNetworkAdVH.rl4.setVisibility(View.GONE);

                        // The width is written straight into the existing layout params.
                        nativeNetworkAdVH.rl1.getLayoutParams().width = fullWidth;
                        break;
                    case 2:
                        nativeNetworkAdVH.rl1.setVisibility(View.VISIBLE);
                        nativeNetworkAdVH.rl2.setVisibility(View.VISIBLE);
                        nativeNetworkAdVH.rl3.setVisibility(View.GONE);
                        nativeNetworkAdVH.rl4.setVisibility(View.GONE);

                        nativeNetworkAdVH.rl1.getLayoutParams().width = widthPixelsSet;
                        nativeNetworkAdVH.rl2.getLayoutParams().width = widthPixelsSet;
                        break;
                    case 3:
                        nativeNetworkAdVH.rl1.setVisibility(View.VISIBLE);
                        nativeNetworkAdVH.rl2.setVisibility(View.VISIBLE);
                        nativeNetworkAdVH.rl3.setVisibility(View.VISIBLE);
                        nativeNetworkAdVH.rl4.setVisibility(View.GONE);

                        nativeNetworkAdVH.rl1.getLayoutParams().width = widthPixelsSet;
                        nativeNetworkAdVH.rl2.getLayoutParams().width = widthPixelsSet;
                        nativeNetworkAdVH.rl3.getLayoutParams().width = widthPixelsSet;
                        break;
                    default:
                        nativeNetworkAdVH.rl1.setVisibility(View.VISIBLE);
                        nativeNetworkAdVH.rl2.setVisibility(View.VISIBLE);
                        nativeNetworkAdVH.rl3.setVisibility(View.VISIBLE);
                        nativeNetworkAdVH.rl4.setVisibility(View.VISIBLE);

                        nativeNetworkAdVH.rl1.getLayoutParams().width = widthPixelsSet;
                        nativeNetworkAdVH.rl2.getLayoutParams().width = widthPixelsSet;
                        nativeNetworkAdVH.rl3.getLayoutParams().width = widthPixelsSet;
                        nativeNetworkAdVH.rl4.getLayoutParams().width = widthPixelsSet;
                        break;
                }
                break;
        }
    }

    /**
     * Listeners are attached once, when a holder is created. Each resolves its position when
     * tapped through getAdapterPosition(), so it follows the holder when rows are recycled or
     * moved.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Final so the anonymous click listeners below can capture it.
        final RecyclerView.ViewHolder holder;
        switch (viewType) {
            case TYPE_HEADER:
                View viewHeader = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_header, parent, false);

                holder = new RecipeHeaderTextVH(viewHeader);
                break;
            case TYPE_ITEM:
                View viewItem = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recipe_card, parent, false);
                holder = new RecipeViewVH(viewItem);

                ((RecipeViewVH) holder).like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, (holder.getAdapterPosition()-1), Constants.LIKE_RECIPE_CLICKED);
                    }
                });

                ((RecipeViewVH) holder).cv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap anywhere on the card passes the literal id 3, not a named
                        // constant.
                        mOnItemClickListener.onItemClick(v, (holder.getAdapterPosition()-1), 3);
                    }
                });

                ((RecipeViewVH) holder).save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, (holder.getAdapterPosition()-1), Constants.SAVE_RECIPE_CLICKED);
                    }
                });

                ((RecipeViewVH) holder).share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, (holder.getAdapterPosition()-1), Constants.SHARE_RECIPE_CLICKED);
                    }
                });

                break;
            case TYPE_ADS_GOOGLE:
                View viewAd = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.feed_native_ad, parent, false);

                holder = new NativeAdVH(viewAd);

                break;
            case TYPE_HEADER_STANDARD:
                View viewHeaderStandard = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.browse_recipe_header_standard, parent, false);

                holder = new RecipeHeaderCollectionVH(viewHeaderStandard);
                break;

            // Inmobi and network ads share the network layout and holder.
            case TYPE_ADS_INMOBI:
            case TYPE_ADS_NETWORK:
                View viewNetworkAd = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.native_network_ad_item, parent, false);

                holder = new NativeNetworkAdVH(viewNetworkAd);

                ((NativeNetworkAdVH) holder).mainLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick(view, (holder.getAdapterPosition() - 1), Constants.NETWORK_AD_CLICK);
                    }
                });

                ((NativeNetworkAdVH) holder).rl1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick(view, (holder.getAdapterPosition() - 1), Constants.NETWORK_AD_CLICK);
                    }
                });

                ((NativeNetworkAdVH) holder).rl2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick(view, (holder.getAdapterPosition() - 1), Constants.NETWORK_AD_CLICK);
                    }
                });

                ((NativeNetworkAdVH) holder).rl3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick(view, (holder.getAdapterPosition() - 1), Constants.NETWORK_AD_CLICK);
                    }
                });

                ((NativeNetworkAdVH) holder).rl4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick(view, (holder.getAdapterPosition() - 1), Constants.NETWORK_AD_CLICK);
                    }
                });

                break;
            // Reached for VIEW_PROG and any unlisted view type.
            default:
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.progressbar_item, parent, false);

                holder = new ProgBarVH(v);
                break;
        }
        return holder;
    }


    /**
     * Only position 0 is a header; this is why every list lookup subtracts one.
     */
    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    /**
     * position is the list index (adapter position minus one) and id is an action constant. If a
     * holder has no adapter position when tapped, RecyclerView reports NO_POSITION (-1), so the
     * listener receives -2.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position, int id);
    }


}
