/*
 * Builds a house ad view from a NetworkAd. It inflates a card, sizes the card's banner image from
 * the screen width and a height ratio, loads the first banner image with Glide, and opens the ad's
 * link when the card is tapped. Clicks are reported through AdsDao, which was created with this
 * object as its callback; both callbacks ignore the replies.
 */
package in.prirevo.android.Ads;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import in.prirevo.android.R;
import in.prirevo.android.dao.AdsDao;
import in.prirevo.android.models.Ads.NetworkAd;
import in.prirevo.android.models.Ads.NetworkAdBanners;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class NetworkNativeAd implements RequestCallback {
    private Context context;
    private NetworkAd networkAd;
    public AdsDao adsDao;
    public Float ratio;

    public NetworkNativeAd(Context context, NetworkAd networkAd){
        this.context = context;
        this.networkAd = networkAd;
        adsDao = new AdsDao(context,this);
    }

    /**
     * The ratio parameter, not the public field of the same name, sets the height; a null ratio
     * throws on unboxing.
     */
    public void createLayoutViewRecipe(FrameLayout adContainerLayout, Float ratio)
    {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        CardView customView = (CardView) inflater.inflate(R.layout.native_network_ad_view_recipe, null);

        ImageView imageBanner = customView.findViewById(R.id.bannerImage);
        float width=0;

        // A zero ratio falls back to a quarter of the width.
        if(ratio==0)
            ratio = 0.25f;

        // banner height = available width in pixels multiplied by the ratio
        width = (int) ((int) ((context.getResources().getDisplayMetrics().widthPixels / ( Resources.getSystem().getDisplayMetrics().density))) - 4*4-(context.getResources().getDimension(R.dimen._5sdp)*2 / context.getResources().getDisplayMetrics().density));
        // Example: 1080 px at density 3 is 360 dp, less 16 is 344. If _5sdp is 15 px, taking off
        // 10 gives 334 dp, which is 1002 px again, and a 0.25 ratio makes a 250 px banner.
        width = (int) (width * (Resources.getSystem().getDisplayMetrics().density));
        float ratio_measured = width*ratio;

        // This is zero only when the computed width is zero; the image then keeps its height from
        // the layout.
        if(ratio_measured!=0)
            imageBanner.getLayoutParams().height = (int)ratio_measured;

        RelativeLayout mainLayout = customView.findViewById(R.id.mainLayout);
        // Only the first banner is used; with none, the image is hidden and the card still shows.
        if( networkAd.getNetworkAdBannersArrayList().size()> 0){
            NetworkAdBanners networkAdBanner = networkAd.getNetworkAdBannersArrayList().get(0);
            try {
                Glide.with(context).load(networkAdBanner.getImageUrl()).priority(Priority.IMMEDIATE).fitCenter().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.image_backgorund).
                        fitCenter().into(imageBanner);
            }catch(Exception e){
                e.printStackTrace();
            }
        }else{
            imageBanner.setVisibility(View.GONE);
        }
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or missing link makes the tap do nothing; otherwise the click is
                // reported by ad id before the view intent starts.
                if(networkAd.getUrl()!=null && networkAd.getUrl().trim().length() > 0) {
                    adsDao.sendAdsClick(networkAd.getId());
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(networkAd.getUrl()));
                    context.startActivity(intent);
                }
            }
        });

        adContainerLayout.addView(customView);
        adContainerLayout.setVisibility(View.VISIBLE);
    }
    @Override
    public void onObjectRequestSuccessful(Object object, int action, boolean isSuccess) {

    }

    @Override
    public void onListRequestSuccessful(ArrayList list, int action, boolean isSuccess) {

    }
}
