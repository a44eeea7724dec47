/*
 * Renders network ad banner cards in a RecyclerView. Each card shows a title, an image loaded by
 * Glide over a placeholder, and call-to-action text. Card width depends on how many banners there
 * are: a lone card gets fullWidth, while several cards each get smallerWidth, with a right margin
 * on all but the last. Every card click reports the caller-supplied adPositionInList through
 * HomeFeedAdapter's listener with NETWORK_AD_CLICK, not the card's own index. When a holder is
 * recycled, its Glide request is cleared.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.prirevo.android.R;
import in.prirevo.android.models.Ads.NetworkAdBanners;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;

import java.util.ArrayList;

public class NetworkAdsBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    public static final int VIEW_PROG = 2;
    public Context context;
    public SharedPreference pref;
    private ArrayList<NetworkAdBanners> networkAdBannersArrayList;
    private HomeFeedAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * fullWidth, smallerWidth and defaultPaddingPixel are applied directly as layout widths and
     * margins, so they are in pixels.
     */
    private int fullWidth;
    private int smallerWidth;
    private int defaultPaddingPixel;
    /**
     * This fixed value comes from the caller and is sent unchanged on every card click, so all
     * cards report the same position.
     */
    private int adPositionInList;

    public NetworkAdsBannerAdapter(ArrayList<NetworkAdBanners> networkAdBannersArrayList, Context context, HomeFeedAdapter.OnItemClickListener onItemClickListener, int fullWidth, int smallerWidth, int defaultPaddingPixel, int adPositionInList) {
        this.networkAdBannersArrayList = networkAdBannersArrayList;
        this.context = context;
        mOnItemClickListener = onItemClickListener;
        pref = new SharedPreference(context);
        this.fullWidth = fullWidth;
        this.smallerWidth = smallerWidth;
        this.defaultPaddingPixel = defaultPaddingPixel;
        this.adPositionInList = adPositionInList;

    }

    @Override
    public int getItemCount() {
        return networkAdBannersArrayList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates a BannerViewHolder.
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        // Example with 3 banners: cards 0 and 1 get defaultPaddingPixel on the right and card 2
        // gets none, and all three take smallerWidth. Fresh params are built on each bind, so a
        // reused holder does not keep a margin from an earlier position.
        if (networkAdBannersArrayList.size() > 1) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (position != networkAdBannersArrayList.size() - 1) {
                layoutParams.setMargins(0, 0, defaultPaddingPixel, 0);
            }
            layoutParams.width = smallerWidth;
            bannerViewHolder.mainView.setLayoutParams(layoutParams);
        } else {
            // A single card only has its width changed in its existing params, so any margin
            // already set on them is kept.
            bannerViewHolder.mainView.getLayoutParams().width = fullWidth;
        }

        // Reads by bound position, the same value the margin check uses, so the data and the
        // layout refer to the same card.
        NetworkAdBanners banners = networkAdBannersArrayList.get(position);
        bannerViewHolder.name.setText(banners.getTitle());
        try {
            // The placeholder shows until the image arrives. IMMEDIATE asks Glide to run this load
            // ahead of lower-priority ones, and DATA caches the downloaded source on disk.
            Glide.with(context).load(banners.getImageUrl()).priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.image_placeholder).centerCrop().into(bannerViewHolder.image);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The load above runs asynchronously, so the call-to-action text is set without waiting
        // for the image.
        bannerViewHolder.cta.setText(banners.getClick_to_action());
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The card is inflated against the parent without attaching it, so the parent's layout
        // params are applied and RecyclerView can add the view itself.
        View sponsoredBanner = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_network_ad_banner, parent, false);
        return new BannerViewHolder(sponsoredBanner);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holderBase) {
        super.onViewRecycled(holderBase);
        if (holderBase instanceof BannerViewHolder) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holderBase;
            // Clearing cancels any pending load and frees the image, so a slow load cannot land in
            // a card that has been reused for another banner.
            Glide.with(context).clear(bannerViewHolder.image);
        }
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView name;
        public Button cta;
        public RelativeLayout mainView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            mainView = itemView.findViewById(R.id.mainView);
            name = itemView.findViewById(R.id.name);
            image = itemView.findViewById(R.id.image);
            cta = itemView.findViewById(R.id.cta);
            // The listener is set once per holder. It does not depend on the bound position: it
            // always sends adPositionInList, NETWORK_AD_CLICK and -1.
            mainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, adPositionInList, Constants.NETWORK_AD_CLICK, -1);
                }
            });

        }
    }

}
