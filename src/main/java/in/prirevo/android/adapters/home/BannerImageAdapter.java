/*
 * Feeds a pager of promotional banners, one page per BannerData. Each page inflates the banner
 * layout, loads the cover image with Glide and adds itself to the container. It returns that same
 * view as the page key, which isViewFromObject matches by equality. Tapping a banner of type
 * "video" or "recipe" opens the recipe detail screen with a Recipe that carries only the
 * referenced id and a video flag; taps on other banner types do nothing.
 */
package in.prirevo.android.adapters.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import in.prirevo.android.R;
import in.prirevo.android.RecipeDetailActivity;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.home.banner.BannerData;

import java.util.ArrayList;

import androidx.viewpager.widget.PagerAdapter;

public class BannerImageAdapter extends PagerAdapter {
    private Context mContext;
    private ArrayList<BannerData> mBanners;
    private LayoutInflater mLayoutInflater;
    /**
     * This bundle is rebuilt on every tap, so it only ever holds the extras of the most recently
     * opened banner.
     */
    private Bundle mBundle;

    public BannerImageAdapter(Context mContext, ArrayList<BannerData> mBanners) {
        this.mContext = mContext;
        this.mBanners = mBanners;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mBanners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key, so the key and the view are the
        // same object.
        return view.equals(o);
    }


    @Override
    public Object instantiateItem(ViewGroup view, int position) {

        View itemView = mLayoutInflater.inflate(R.layout.item_banner, view, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.image_banner);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBundle = new Bundle();
                // The position is captured when the page is created, but the list entry is read at
                // tap time, so the tap uses the list as it is then.
                int refrenceId = mBanners.get(position).getRefrenceId();
                if (mBanners.get(position).getBannerType().equals("video") || mBanners.get(position).getBannerType().equals("recipe")) {
                    // Only the id and the video flag are set on this Recipe; all of its other
                    // fields keep their defaults.
                    Recipe recipe = new Recipe();
                    recipe.setId(refrenceId);
                    // The flag is true for "video" banners and false for "recipe" banners.
                    recipe.Set_is_video_recipe(mBanners.get(position).getBannerType().equals("video"));
                    mBundle.putParcelable("Recipe", recipe);
                    Intent intentRecipeDetail = new Intent(mContext, RecipeDetailActivity.class);
                    intentRecipeDetail.putExtras(mBundle);
                    mContext.startActivity(intentRecipeDetail);

                }

            }
        });

        BannerData mBannerData = mBanners.get(position);

        Glide.with(mContext)
                .load(mBannerData.getCoverImage())
                .into(imageView);
        // PagerAdapter leaves adding the page to the adapter, so the view has to be added to the
        // container here.
        view.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This removes the view that instantiateItem returned as the key for this page.
        container.removeView((CardView) object);
    }
}
