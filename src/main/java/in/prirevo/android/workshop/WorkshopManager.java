package in.prirevo.android.workshop;

import android.content.Context;

import in.prirevo.android.R;
import in.prirevo.android.adapters.home.WhatsGroupAdapter;
import in.prirevo.android.custom_views.autoscrollviewpager.AutoScrollViewPager;
import in.prirevo.android.models.Ads.WhatsAppGroup;
import in.prirevo.android.utilities.Constants;

import java.util.ArrayList;

/**
 * Fills a tab's WhatsApp-group pager with the cooking-workshop group banner. Tapping a banner
 * opens the group's invite link in WhatsApp (see WhatsGroupAdapter).
 */
public class WorkshopManager {

    private Context mContext;
    private AutoScrollViewPager mViewPager;

    public WorkshopManager(Context context, AutoScrollViewPager viewPager) {
        mContext = context;
        mViewPager = viewPager;
    }

    public void showWorkshopBanner() {
        ArrayList<WhatsAppGroup> whatsAppGroups = new ArrayList<>();
        whatsAppGroups.add(new WhatsAppGroup(R.drawable.banner_temp_image, Constants.WORKSHOP_GROUP_LINK));

        mViewPager.setAdapter(new WhatsGroupAdapter(mContext, whatsAppGroups));
        // With one banner there is nothing to scroll through.
        if (whatsAppGroups.size() > 1) {
            mViewPager.startAutoScroll();
            mViewPager.setInterval(Constants.IMAGES_PAGER_AUTO_SCROLL_TIMER);
            mViewPager.setCycle(true);
        }
    }
}
