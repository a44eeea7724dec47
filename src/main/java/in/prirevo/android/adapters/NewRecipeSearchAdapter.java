/*
 * Turns a mixed list of search results into rows of a RecyclerView: recipes, videos, plain-text
 * headings, three kinds of ads and a progress row. getItemViewType picks a row kind from the
 * runtime class of each list element (and, for ads, from the ad's type string). onCreateViewHolder
 * inflates the matching layout and wires its click listeners once per holder. onBindViewHolder
 * fills the holder from the element at its current adapter position. Every click goes out through
 * the single ItemClickListener as a view, a position, an integer tag and an optional extra object.
 * Video rows also read the player state held in static fields of NewRecipeSearchResult and in this
 * class's ITEM_ACTIVE.
 */
package in.prirevo.android.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import in.prirevo.android.Ads.GoogleNativeAd;
import in.prirevo.android.NewRecipeSearchResult;
import in.prirevo.android.R;
import in.prirevo.android.models.Ads.Advertisement;
import in.prirevo.android.models.Ads.GoogleAd;
import in.prirevo.android.models.Ads.NetworkAd;
import in.prirevo.android.models.Ads.NetworkAdBanners;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.SearchModel;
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
import in.prirevo.android.view_holders.SearchRecipeVH;
import in.prirevo.android.view_holders.VideoSearchResultVH;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

import java.util.ArrayList;
import java.util.HashSet;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.core.content.ContextCompat;

/**
 * Holds a shared, caller-owned list; any change to it must be followed by the matching notify call
 * so that positions seen by the holders stay in step with the list.
 */
public class NewRecipeSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder; a new row kind needs a code here and a case in all three methods.
     */
    private static final int TYPE_ITEM = 0;
    /**
     * VIEW_PROG is public and is also the fallback for null elements and unknown classes, so
     * appending a null to the list shows a progress row.
     */
    public static final int VIEW_PROG = 1;
    private static final int TYPE_HEADER_TAGS = 2;
    private static final int TYPE_ADS_GOOGLE = 3;
    private static final int TYPE_ADS_INMOBI = 4;
    private static final int TYPE_ADS_NETWORK = 5;
    private static final int TYPE_HEADING_TEXT = 6;
    private static final int TYPE_DID_YOU_MEAN_TEXT = 7;
    private static final int TYPE_DID_YOU_MEAN_HEADING = 8;
    private static final int TYPE_VIDEO = 9;
    public Context context;
    public Activity mactivity;
    /**
     * Elements are Recipe, Videos, String, Advertisement or null; getItemViewType matches exact
     * class names, so a subclass of one of these falls through to the progress row.
     */
    public ArrayList<Object> list;
    public SharedPreference pref;
    public HashSet<Integer> adminTagsIds;
    /**
     * Pixel widths used to size network ad banner slots: fullWidth for a lone banner,
     * widthPixelsSet for each banner when there are two or more.
     */
    public int widthDp, fullWidth;
    public int widthPixelsSet;

    private ItemClickListener mOnItemClickListener;

    /**
     * Callback for every tap and for network ad impressions; obj is null, the Integer -1, or the
     * clicked row's holder, depending on the source.
     */
    public interface ItemClickListener {

        /**
         * @param v        clicked element inside recyclerview item
         * @param position index of item clicked
         * @param tag      integer value as identifier to show which element is clicked
         * @param obj      extra data for the click
         */
        void onItemClick(View v, int position, int tag, Object obj);
    }


    //Video related variables
    public static int ITEM_PREVIOUS_ACTIVE = 0, ITEM_ACTIVE = 0;


    /**
     * The context must be an Activity, because it is cast to one here and the cast fails
     * otherwise.
     */
    public NewRecipeSearchAdapter(ArrayList<Object> list, Context context, ItemClickListener mOnItemClickListener) {
        this.list = list;
        this.context = context;
        this.mOnItemClickListener = mOnItemClickListener;
        mactivity = (Activity) context;
        pref = new SharedPreference(context);
        adminTagsIds = new HashSet<>();
        // Constants.widthpx is divided by the system density, so it is taken as a pixel width and
        // widthDp is that width in dp.
        widthDp = (int) (Constants.widthpx / Resources.getSystem().getDisplayMetrics().density);
        // Screen width in dp minus 60 dp, converted back to pixels. For example, 1080 px at
        // density 3 gives 360 dp, then 300 dp, then 900 px per banner slot.
        widthPixelsSet = (int) (((int) (context.getResources().getDisplayMetrics().widthPixels / Resources.getSystem().getDisplayMetrics().density) - 60) * Resources.getSystem().getDisplayMetrics().density);
        // Derived from widthDp rather than the live screen width. For example, a widthpx of 1080
        // at density 3 gives (360 - 32) × 3 = 984 px for a single banner.
        fullWidth = (int) ((widthDp - 32) * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    public int getItemCount() {

        // A null list throws here and is caught, so the adapter reports zero rows instead of
        // crashing.
        try {
            return list.size();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    @Override
    public int getItemViewType(int position) {

/*Change the position to position -1 if you have a header item here */

        if (list.get(position) != null) {
            // The full class name is compared as a string, so renaming or moving a model class
            // silently turns its rows into progress rows.
            String type = list.get(position).getClass().getName();
            if (type.equals("in.prirevo.android.models.Recipe")) {
                return TYPE_ITEM;
            } else if (type.equals("in.prirevo.android.models.Videos")) {
                return TYPE_VIDEO;
            } else if (type.equals("java.lang.String")) {
                return TYPE_HEADING_TEXT;
            } else if (type.equals("in.prirevo.android.models.Ads.Advertisement")) {
                // The ad's type string must spell an AdTypes constant exactly, since valueOf
                // throws for any other name; every constant besides Google and Inmobi maps to the
                // network ad row.
                Advertisement advertisement = (Advertisement) list.get(position);
                switch (Advertisement.AdTypes.valueOf(advertisement.getType())) {
                    case Google:
                        return TYPE_ADS_GOOGLE;
                    case Inmobi:
                        return TYPE_ADS_INMOBI;
                    default:
                        return TYPE_ADS_NETWORK;

                }
            } else {
                // Unknown element classes fall back to the progress row, so they still get a
                // holder.
                return VIEW_PROG;
            }

        } else {
            // A null element marks the loading row, which is shown as a progress bar.
            return VIEW_PROG;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }


    /**
     * Each branch reads the element at the holder's current adapter position and casts it to the
     * type its view type implies. Holders are recycled, so every branch resets the visibility and
     * content it touches rather than relying on earlier state.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // The type comes from the holder that was created for it, so the cast in each case matches
        // what onCreateViewHolder built.
        int type = holder.getItemViewType();
        switch (type) {
            case TYPE_ADS_GOOGLE:
                NativeAdVH nativeAdVH = (NativeAdVH) holder;
                try {
                    // The cast and the view calls are inside the try, so a mismatch only logs and
                    // leaves the row as it was.
                    GoogleAd googleAd = ((Advertisement) list.get(nativeAdVH.getAdapterPosition())).getGoogleAd();
                    if (googleAd != null) {
                        if (googleAd.getAdView() != null) {
                            nativeAdVH.mainLayout.setVisibility(View.VISIBLE);
                            // Clearing first drops any ad view left by an earlier bind of this
                            // recycled holder before the current ad's view is attached. A view
                            // still attached to another parent cannot be added again.
                            nativeAdVH.mainLayout.removeAllViews();
                            nativeAdVH.mainLayout.addView(googleAd.getAdView());
                        } else {
                            nativeAdVH.mainLayout.setVisibility(View.GONE);
                            nativeAdVH.mainLayout.removeAllViews();
                            // With no ad view yet, the container is emptied and hidden, and the
                            // container and the ad model are passed to a new GoogleNativeAd. As
                            // far as this method goes, the row stays GONE.
                            new GoogleNativeAd(context, nativeAdVH.mainLayout, googleAd);
                        }
                    } else {
                        nativeAdVH.mainLayout.removeAllViews();
                        nativeAdVH.mainLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Nothing is added to the container here; the row is shown only if its layout already
            // holds child views and is hidden otherwise.
            case TYPE_ADS_INMOBI:
                NativeAdVH nativeAdVH1 = (NativeAdVH) holder;
                if (nativeAdVH1.mainLayout.getChildCount() > 0) {
                    nativeAdVH1.mainLayout.setVisibility(View.VISIBLE);
                } else {
                    nativeAdVH1.mainLayout.setVisibility(View.GONE);
                }

                break;

            case TYPE_ADS_NETWORK:


                NativeNetworkAdVH networkAdVH = (NativeNetworkAdVH) holder;
                // Unlike the other branches, this one has no try around the casts, so a missing
                // network ad throws out of the bind.
                NetworkAd networkAd = ((Advertisement) list.get(networkAdVH.getAdapterPosition())).getNetworkAd();
                // The impression is reported on every bind until isImpressionRecorded returns
                // true. Recording it is left to the listener, which gets the NETWORK_AD_IMPRESSION
                // tag and -1 as extra data.
                if (!networkAd.isImpressionRecorded()) {


                    mOnItemClickListener.onItemClick(networkAdVH.mainLayout, networkAdVH.getAdapterPosition(), Constants.NETWORK_AD_IMPRESSION, -1);
                }
                networkAdVH.title.setText(networkAd.getTitle());
                try {
                    Glide.with(context).load(networkAd.getIconUrl()).priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.image_backgorund).fitCenter().into(networkAdVH.icon);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                networkAdVH.description.setText(StringFormat.formatHTML(networkAd.getDescription()));
                // Fills the first four banner slots in list order; banners from index 4 on match
                // no case and are not shown.
                for (int i = 0; i < networkAd.getNetworkAdBannersArrayList().size(); i++) {
                    NetworkAdBanners networkAdBanners = networkAd.getNetworkAdBannersArrayList().get(i);
                    switch (i) {

                        case 0:
                            networkAdVH.bannerTitle1.setText(networkAdBanners.getTitle());
                            try {
                                Glide.with(context).load(networkAdBanners.getImageUrl()).priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.image_backgorund).centerCrop().into(networkAdVH.bannerImage1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            networkAdVH.cta1.setText(networkAdBanners.getClick_to_action());
                            break;
                        case 1:


                            networkAdVH.bannerTitle2.setText(networkAdBanners.getTitle());

                            try {
                                Glide.with(context).load(networkAdBanners.getImageUrl()).priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.image_backgorund).centerCrop().into(networkAdVH.bannerImage2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            networkAdVH.cta2.setText(networkAdBanners.getClick_to_action());
                            break;
                        case 2:
                            networkAdVH.bannerTitle3.setText(networkAdBanners.getTitle());

                            try {
                                Glide.with(context).load(networkAdBanners.getImageUrl()).priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.image_backgorund).centerCrop().into(networkAdVH.bannerImage3);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            networkAdVH.cta3.setText(networkAdBanners.getClick_to_action());
                            break;
                        case 3:

                            networkAdVH.bannerTitle4.setText(networkAdBanners.getTitle());

                            try {
                                Glide.with(context).load(networkAdBanners.getImageUrl()).priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.image_backgorund).centerCrop().into(networkAdVH.bannerImage4);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            networkAdVH.cta4.setText(networkAdBanners.getClick_to_action());
                            break;
                    }
                }
                // The visibility and width of the slots depend only on the banner count, so a
                // recycled holder never keeps slots from a longer ad. For example, three banners
                // show rl1 to rl3 at widthPixelsSet each and hide rl4.
                switch (networkAd.getNetworkAdBannersArrayList().size()) {
                    case 0:
                        networkAdVH.rl1.setVisibility(View.GONE);
                        networkAdVH.rl2.setVisibility(View.GONE);
                        networkAdVH.rl3.setVisibility(View.GONE);
                        networkAdVH.rl4.setVisibility(View.GONE);
                        break;
                    case 1:
                        networkAdVH.rl1.setVisibility(View.VISIBLE);
                        networkAdVH.rl2.setVisibility(View.GONE);
                        networkAdVH.rl3.setVisibility(View.GONE);
                        networkAdVH.rl4.setVisibility(View.GONE);
                        // A single banner takes fullWidth instead of the narrower per-slot width
                        // used when banners sit side by side.
                        networkAdVH.rl1.getLayoutParams().width = fullWidth;

                        break;
                    case 2:
                        networkAdVH.rl1.setVisibility(View.VISIBLE);
                        networkAdVH.rl2.setVisibility(View.VISIBLE);
                        networkAdVH.rl3.setVisibility(View.GONE);
                        networkAdVH.rl4.setVisibility(View.GONE);
                        networkAdVH.rl1.getLayoutParams().width = widthPixelsSet;
                        networkAdVH.rl2.getLayoutParams().width = widthPixelsSet;

                        break;
                    case 3:
                        networkAdVH.rl1.setVisibility(View.VISIBLE);
                        networkAdVH.rl2.setVisibility(View.VISIBLE);
                        networkAdVH.rl3.setVisibility(View.VISIBLE);
                        networkAdVH.rl4.setVisibility(View.GONE);
                        networkAdVH.rl1.getLayoutParams().width = widthPixelsSet;
                        networkAdVH.rl2.getLayoutParams().width = widthPixelsSet;
                        networkAdVH.rl3.getLayoutParams().width = widthPixelsSet;
                        break;
                    // Four or more banners all use this branch, and only the first four are filled
                    // by the loop above.
                    default:
                        networkAdVH.rl1.setVisibility(View.VISIBLE);
                        networkAdVH.rl2.setVisibility(View.VISIBLE);
                        networkAdVH.rl3.setVisibility(View.VISIBLE);
                        networkAdVH.rl4.setVisibility(View.VISIBLE);
                        networkAdVH.rl1.getLayoutParams().width = widthPixelsSet;
                        networkAdVH.rl2.getLayoutParams().width = widthPixelsSet;
                        networkAdVH.rl3.getLayoutParams().width = widthPixelsSet;
                        networkAdVH.rl4.getLayoutParams().width = widthPixelsSet;
                        break;
                }


                break;

            // One try spans the whole recipe bind, so an exception at any step stops the remaining
            // steps and those views keep whatever the recycled holder showed last.
            case TYPE_ITEM:
                try {
                    final SearchRecipeVH recipeFeedVH = (SearchRecipeVH) holder;
                    Recipe recipe = (Recipe) list.get(recipeFeedVH.getAdapterPosition());

                    // If the user's image fails to load, the default profile picture is shown.
                    Glide.with(context).load(recipe.getUser().getImageUrl()).error(R.drawable.profile_pic_default).into(recipeFeedVH.circleImageUser);
                    recipeFeedVH.userName.setText(recipe.getUser().getName());

                    //setting recipe name
                    recipeFeedVH.name.setText(StringFormat.formatWhileDisplay(recipe.getName()));

                    // Only the first formatted span of the cook time is displayed.
                    ArrayList<SpannableString> cookTime = DisplayTime.getFormattedTime1(recipe.getCookTime(), context);
                    recipeFeedVH.cookTime.setText(cookTime.get(0));

                    recipeFeedVH.textViewCount.setText(String.valueOf(recipe.getViewCount()));
                    recipeFeedVH.like.setText(String.valueOf(recipe.getLikeCount()));
                    recipeFeedVH.save.setImageResource(recipe.is_saved() ? R.drawable.ic_bookmarked :
                            R.drawable.ic_bookmark);

                    // The resized URL is computed once from the first image URL and stored on the
                    // Recipe, so later binds of the same item reuse it. An empty image list throws
                    // here and ends this bind through the outer catch.
                    if (recipe.getResizedImageUrl() == null && recipe.getImageUrl().get(0) != null) {
                        recipe.setResizedImageUrl(Utilities.getResizedImageUrlInPx(context, recipe.getImageUrl().get(0), -1, -1));
                    }
                    try {
                        // Recipe images skip Glide's disk cache; a null URL shows the fallback
                        // drawable and a load error shows the error drawable, both the default
                        // recipe image.
                        Glide.with(context)
                                .load(recipe.getResizedImageUrl())
                                .error(R.drawable.recipe_default)
                                .fallback(R.drawable.recipe_default)
                                .placeholder(R.drawable.image_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop().into(new DrawableImageViewTarget(recipeFeedVH.image));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            // Video rows switch between a still banner and the player view, depending on state
            // kept outside this adapter.
            case TYPE_VIDEO:
                try {
                    final VideoSearchResultVH videoSearchResultVH = (VideoSearchResultVH) holder;
                    Videos video = (Videos) list.get(videoSearchResultVH.getAdapterPosition());
                    videoSearchResultVH.mVideoName.setText(StringFormat.formatWhileDisplay(video.getName()));

                    // INVISIBLE rather than GONE keeps the button's space in the layout when the
                    // video has no linked recipe id.
                    if (video.getVideoRecipeId() <= 0) {
                        videoSearchResultVH.mViewRecipe.setVisibility(View.INVISIBLE);
                    } else {
                        videoSearchResultVH.mViewRecipe.setVisibility(View.VISIBLE);
                    }

                    // The player is shown only when this row is the playing position and the
                    // player state is Playing; every other row shows the banner and the play icon.
                    if (NewRecipeSearchResult.VIDEO_PLAYING_POSITION == videoSearchResultVH.getAdapterPosition() &&
                            NewRecipeSearchResult.playerState == NewRecipeSearchResult.PlayerState.Playing) {
                        videoSearchResultVH.mImageView.setVisibility(View.GONE);
                        videoSearchResultVH.mPlayIcon.setVisibility(View.GONE);
                        videoSearchResultVH.mSimpleExoPlayerView.setVisibility(View.VISIBLE);
                        // The player view is made square, with both sides equal to the screen
                        // width in pixels.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().widthPixels);
                        videoSearchResultVH.mSimpleExoPlayerView.setLayoutParams(params);
                        videoSearchResultVH.mMute.setVisibility(View.VISIBLE);

                    } else {
                        videoSearchResultVH.mImageView.setVisibility(View.VISIBLE);
                        videoSearchResultVH.mPlayIcon.setVisibility(View.VISIBLE);
                        videoSearchResultVH.mSimpleExoPlayerView.setVisibility(View.GONE);
                        // Detaching the player keeps a recycled holder from showing a player that
                        // now belongs to another row.
                        videoSearchResultVH.mSimpleExoPlayerView.setPlayer(null);
                        videoSearchResultVH.mMute.setVisibility(View.GONE);
                    }
                    // Compares the position passed into this call with the static ITEM_ACTIVE,
                    // which is shared by every instance of this adapter. Only that row is fully
                    // opaque and all the others are dimmed to half alpha.
                    if (position == ITEM_ACTIVE) {
                        videoSearchResultVH.mainView.setAlpha(1f);

                    } else {
                        videoSearchResultVH.mainView.setAlpha(0.5f);

                    }

                    if (video.isMute()) {
                        videoSearchResultVH.mMute.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sound_mute_24dp));
                    } else {
                        videoSearchResultVH.mMute.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sound_24dp));
                    }

                    // The singular string is used only when the count is exactly 1, so a count of
                    // 0 reads as plural.
                    if (video.getLikeCount() == 1) {
                        videoSearchResultVH.mLikeButton.setText(video.getLikeCount() + " " + context.getString(R.string.like));

                    } else {
                        videoSearchResultVH.mLikeButton.setText(video.getLikeCount() + " " + context.getString(R.string.likes));

                    }

                    if (video.isHasLiked()) {
                        videoSearchResultVH.mLikeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_editorial, 0, 0, 0);

                    } else {
                        videoSearchResultVH.mLikeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unlike_editorial, 0, 0, 0);

                    }
                    try {
                        Glide.with(context).load(video.getBanner_image()).priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.DATA).
                                placeholder(R.drawable.image_placeholder).centerCrop().into(videoSearchResultVH.mImageView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // A String element is shown as the heading title, and the subtitle is always hidden
            // for these rows.
            case TYPE_HEADING_TEXT:
                HeaderLayoutVH headerLayoutVH = (HeaderLayoutVH) holder;
                headerLayoutVH.title.setText((String) list.get(headerLayoutVH.getAdapterPosition()));
                headerLayoutVH.subTitle.setVisibility(View.GONE);
                break;
            // Both codes bind a SearchModel title into an AutoCompleteVH.
            case TYPE_DID_YOU_MEAN_TEXT:
            case TYPE_DID_YOU_MEAN_HEADING:
                AutoCompleteVH autoCompleteVH = (AutoCompleteVH) holder;
                SearchModel model = (SearchModel) list.get(autoCompleteVH.getAdapterPosition());
                autoCompleteVH.title.setText(model.getTitle());
                break;
        }
    }


    /**
     * Click listeners are attached here, once per holder, and each one reads getAdapterPosition
     * when the tap happens, so it reports the holder's current row after recycling rather than the
     * row it was created for.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewTypes) {

        // Every case assigns mh, and the default case covers any code without its own case.
        RecyclerView.ViewHolder mh = null;
        switch (viewTypes) {
            case TYPE_ITEM:

                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_recipe_feed, parent, false);
                mh = new SearchRecipeVH(view);
                final SearchRecipeVH vh = (SearchRecipeVH) mh;

                // A tap on the whole recipe card reports the literal tag 3 with no extra data.
                vh.relativeRoot.setOnClickListener(v ->
                        mOnItemClickListener.onItemClick(v, vh.getAdapterPosition(), 3, null));

                vh.save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, vh.getAdapterPosition(), Constants.SAVE_RECIPE_CLICKED, null);
                    }
                });
                vh.userName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the user name reports the literal tag 103 with -1 as extra
                        // data.
                        mOnItemClickListener.onItemClick(v, vh.getAdapterPosition(), 103, -1);

                    }
                });
                break;
            // Tag header rows only inflate their layout here; no listeners are set and there is no
            // bind case for them.
            case TYPE_HEADER_TAGS:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recipe_search_tag_item, parent, false);
                mh = new RecipeTagHeaderVH(view);
                break;
            // Google and Inmobi ads share one layout and holder, and the bind step decides what
            // the container shows.
            case TYPE_ADS_GOOGLE:
            case TYPE_ADS_INMOBI:
                View googleNative = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.feed_native_ad, parent, false);
                mh = new NativeAdVH(googleNative);
                break;
            // Network ads inflate the network ad layout with its holder and click wiring.
            case TYPE_ADS_NETWORK:

                View networkAdView = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_network_ad_item, parent, false);
                // All five tap targets report the same NETWORK_AD_CLICK tag and -1, so the
                // listener tells them apart only by the view it receives.
                final NativeNetworkAdVH vh1 = new NativeNetworkAdVH(networkAdView);
                vh1.mainLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, vh1.getAdapterPosition(), Constants.NETWORK_AD_CLICK, -1);
                    }
                });
                vh1.rl1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, vh1.getAdapterPosition(), Constants.NETWORK_AD_CLICK, -1);
                    }
                });
                vh1.rl2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, vh1.getAdapterPosition(), Constants.NETWORK_AD_CLICK, -1);
                    }
                });
                vh1.rl3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, vh1.getAdapterPosition(), Constants.NETWORK_AD_CLICK, -1);
                    }
                });
                vh1.rl4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, vh1.getAdapterPosition(), Constants.NETWORK_AD_CLICK, -1);
                    }
                });
                mh = vh1;
                break;

            // Only the text row of this kind is clickable; the heading kind below uses the same
            // holder class with no listener.
            case TYPE_DID_YOU_MEAN_TEXT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item, parent, false);
                final AutoCompleteVH viewHolder2 = new AutoCompleteVH(view);

                viewHolder2.title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v,
                                viewHolder2.getAdapterPosition(), Constants.DID_YOU_MEAN_TEXT_CLICK, null);

                    }
                });
                mh = viewHolder2;
                break;
            // Each control of a video row reports its own tag; the play icon passes its holder as
            // extra data so the listener can reach the row's views.
            case TYPE_VIDEO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_search_row_item, parent, false);
                final VideoSearchResultVH viewHolder3 = new VideoSearchResultVH(view);
                viewHolder3.mViewRecipe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, viewHolder3.getAdapterPosition(), Constants.VIDEO_CLICKED, -1);
                    }
                });
                viewHolder3.mLikeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        mOnItemClickListener.onItemClick(v, viewHolder3.getAdapterPosition(), Constants.VIDEO_LIKE, -1);
                    }
                });
                viewHolder3.mShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, viewHolder3.getAdapterPosition(), Constants.VIDEO_SHARE, -1);
                    }
                });

                viewHolder3.mMute.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, viewHolder3.getAdapterPosition(), Constants.VIDEO_MUTE_CLICKED, -1);
                    }
                });

                viewHolder3.mPlayIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, viewHolder3.getAdapterPosition(), Constants.VIDEO_CLICKED, viewHolder3);
                    }
                });
                // This second listener on mViewRecipe replaces the one set above, because a view
                // holds one click listener; taps on it report the literal tag 1055 together with
                // the holder.
                viewHolder3.mViewRecipe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, viewHolder3.getAdapterPosition(), 1055, viewHolder3);

                    }
                });
                mh = viewHolder3;

                break;
            case TYPE_HEADING_TEXT:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.header_layout, parent, false);
                HeaderLayoutVH headerLayoutVH = new HeaderLayoutVH(view);
                mh = headerLayoutVH;
                break;
            case TYPE_DID_YOU_MEAN_HEADING:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.search_item_heading, parent, false);
                final AutoCompleteVH viewHolder4 = new AutoCompleteVH(view);
                mh = viewHolder4;
                break;

            // Covers VIEW_PROG and any code without its own case, showing the progress bar layout.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
                mh = new ProgBarVH(view);
                break;
        }
        return mh;
    }


}
