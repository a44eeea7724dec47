/*
 * Shows one image card per WhatsAppGroup in a ViewPager carousel. Tapping a card's image opens
 * that group's link through Utils.openWhatsAppGroup. Each page view is inflated in
 * instantiateItem, added to the container and returned as the page key. destroyItem and
 * isViewFromObject then treat that same view as the key.
 */
package in.prirevo.android.adapters.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import in.prirevo.android.R;
import in.prirevo.android.models.Ads.WhatsAppGroup;
import in.prirevo.android.utils.Utils;

import java.util.ArrayList;

public class WhatsGroupAdapter extends PagerAdapter {


    /**
     * Stored by reference, not copied. getCount and each click read it live, so changes to the
     * caller's list show up here.
     */
    private ArrayList<WhatsAppGroup> mWhatsAppGroups;
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public WhatsGroupAdapter(Context context, ArrayList<WhatsAppGroup> whatsAppGroups) {
        mContext = context;
        mWhatsAppGroups = whatsAppGroups;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so the root of
        // carousal_whats_app_group must be a CardView or this cast throws.
        container.removeView((CardView) object);
    }

    @Override
    public int getCount() {
        return mWhatsAppGroups.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // init layout for each item (which is a cardview)
        View itemView = mLayoutInflater.inflate(R.layout.carousal_whats_app_group, container, false);

        // init widgets on layout
        ImageView imageWhatsAppGroup = itemView.findViewById(R.id.image_whatsapp_group);


        // The lambda captures position and looks up the link only when tapped, so it uses whatever
        // group sits at that index at tap time.
        imageWhatsAppGroup.setOnClickListener(view -> Utils.openWhatsAppGroup(mContext,
                mWhatsAppGroups.get(position).getGroupLink()));

        imageWhatsAppGroup.setImageResource(mWhatsAppGroups.get(position).getImageRes());

        //noinspection ConstantConditions
        container.addView(itemView);

        // The inflated view itself is the page key; isViewFromObject matches it back with equals.
        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view.equals(o);
    }
}
