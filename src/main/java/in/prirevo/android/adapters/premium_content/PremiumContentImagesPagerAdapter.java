/*
 * Shows a list of image URLs as pages, one page per entry, each page being an inflated layout
 * whose ImageView Glide fills. ViewPager calls instantiateItem to add a page to the container, and
 * the returned layout is the page key. isViewFromObject matches pages to keys by identity, and
 * destroyItem removes the same layout again.
 */
package in.prirevo.android.adapters.premium_content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import in.prirevo.android.R;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class PremiumContentImagesPagerAdapter extends PagerAdapter {
    public final int PAGE_COUNT = 4;
    private Context context;
    private ArrayList<String> imagesList;

    public PremiumContentImagesPagerAdapter(Context context, ArrayList<String> arrayList) {
        this.context = context;
        this.imagesList = arrayList;
    }

    @Override
    public int getCount() {
        // The page count follows the list that was passed in, not PAGE_COUNT. The list is held by
        // reference, so it is read live on each call.
        return this.imagesList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The layout is inflated with attachToRoot false because the page is added to the
        // container once, at the end of this method.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(this.context).inflate(R.layout.premium_content_item_images, container, false);
        ImageView imageView = layout.findViewById(R.id.image);
        try {
            // A failed load or a null URL shows the recipe default image, the placeholder shows
            // while loading, and DATA keeps only the downloaded bytes in the disk cache.
            Glide.with(this.context)
                    .load(this.imagesList.get(position))
                    .error(R.drawable.recipe_default)
                    .fallback(R.drawable.recipe_default)
                    .placeholder(R.drawable.image_backgorund)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .fitCenter().into(imageView);

        } catch (Exception e) {
            e.printStackTrace();
        }
        container.addView(layout);
        return layout;
    }
}
