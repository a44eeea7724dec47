/*
 * Shows the shop tab: a banner ad, the workshop banner in the view pager, and an email field with
 * a "get notified" button. A valid email clears the field and shows a thank-you snackbar. An
 * invalid one shows a prompt to enter an email. All views come from ButterKnife binding in
 * onCreateView.
 */
package in.prirevo.android.fragments.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.autoscrollviewpager.AutoScrollViewPager;
import in.prirevo.android.utils.Utils;
import in.prirevo.android.workshop.WorkshopManager;

public class ShopFragment extends Fragment {

    @BindView(R.id.ad_banner_1)
    public AdView adBanner1;
    @BindView(R.id.edit_email)
    public EditText editEmail;
    @BindView(R.id.linear_root)
    public LinearLayout linearRoot;
    @BindView(R.id.viewpager_whatsapp_group)
    public AutoScrollViewPager viewpagerWhatsAppGroup;
    private Context mContext;

    public static ShopFragment newInstance() {
        return new ShopFragment();
    }

    /**
     * Loads a default ad request into the bound banner, so it must run after binding.
     */
    private void setAds() {
        // Set Ads here
        AdRequest adRequest = new AdRequest.Builder().build();
        adBanner1.loadAd(adRequest);
    }

    @OnClick(R.id.text_button_get_notified)
    public void notifiedTapped() {
        // The return after the thank-you keeps the prompt snackbar from showing as well.
        if (Utils.isValidEmail(editEmail.getText().toString())) {
            editEmail.setText("");
            Snackbar.make(linearRoot, R.string.thanks_for_subscribing_prirevo, Snackbar.LENGTH_SHORT).show();
            return;
        }
        Snackbar.make(linearRoot, getString(R.string.please_enter_your_email), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_shop, container, false);
        // Binding must come before setAds and the workshop banner, which use the bound views.
        ButterKnife.bind(this, rootView);

        setAds();

        WorkshopManager workshopManager = new WorkshopManager(mContext, viewpagerWhatsAppGroup);
        workshopManager.showWorkshopBanner();

        return rootView;
    }
}
