package in.prirevo.android.adapters.home.recipe;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;

import f0.a_2;

import i2.c_2;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.autoscrollviewpager.AutoScrollViewPager;

public class RecipeFragmentAdapter$BannerAndCollectionHolder_ViewBinding implements Unbinder {
  private RecipeFragmentAdapter.BannerAndCollectionHolder target;

  /**
   * @param target ViewHolder whose fields are bound.
   * @param source View that underlies the ViewHolder.
   */
  public RecipeFragmentAdapter$BannerAndCollectionHolder_ViewBinding(
      RecipeFragmentAdapter.BannerAndCollectionHolder target, View source) {
    this.target = target;

    target.relativePopular = c_2.c(source, R.id.relative_popular_right_now, "field 'relativePopular'", RelativeLayout.class);
    target.relativeAdds = c_2.c(source, R.id.relative_recipe_adds_layout, "field 'relativeAdds'", RelativeLayout.class);
    target.relativeEasyQuick = c_2.c(source, R.id.relative_easy_quick, "field 'relativeEasyQuick'", RelativeLayout.class);
    target.relativeRegional = c_2.c(source, R.id.relative_regional, "field 'relativeRegional'", RelativeLayout.class);
    target.relativeParty = c_2.c(source, R.id.relative_party_popper, "field 'relativeParty'", RelativeLayout.class);
    target.relativeWorldCuisine = c_2.c(source, R.id.relative_world_cuisine, "field 'relativeWorldCuisine'", RelativeLayout.class);
    target.relativeHealthy = c_2.c(source, R.id.relative_healthy, "field 'relativeHealthy'", RelativeLayout.class);
    target.relativeDrinks = c_2.c(source, R.id.relative_drinks, "field 'relativeDrinks'", RelativeLayout.class);
    target.viewPagerBanner = c_2.c(source, R.id.viewpager_banner, "field 'viewPagerBanner'", AutoScrollViewPager.class);
    target.linearSliderDots = c_2.c(source, R.id.linear_slider_dots, "field 'linearSliderDots'", LinearLayout.class);
    target.recyclerPopularRecipes = c_2.c(source, R.id.recycler_popular_right_now, "field 'recyclerPopularRecipes'", RecyclerView.class);
    target.recyclerAddsRecipes = c_2.c(source, R.id.recycler_recipe_adds, "field 'recyclerAddsRecipes'", RecyclerView.class);
    target.recyclerEasyQuickRecipes = c_2.c(source, R.id.recycler_easy_quick, "field 'recyclerEasyQuickRecipes'", RecyclerView.class);
    target.recyclerRegionalRecipes = c_2.c(source, R.id.recycler_regional, "field 'recyclerRegionalRecipes'", RecyclerView.class);
    target.recyclerPartyRecipes = c_2.c(source, R.id.recycler_party_popper, "field 'recyclerPartyRecipes'", RecyclerView.class);
    target.recyclerWorldRecipes = c_2.c(source, R.id.recycler_world_cuisine, "field 'recyclerWorldRecipes'", RecyclerView.class);
    target.recyclerHealthyRecipes = c_2.c(source, R.id.recycler_healthy, "field 'recyclerHealthyRecipes'", RecyclerView.class);
    target.recyclerDrinkRecipes = c_2.c(source, R.id.recycler_drinks, "field 'recyclerDrinkRecipes'", RecyclerView.class);
    target.adBanner1 = c_2.c(source, R.id.ad_banner_1, "field 'adBanner1'", AdView.class);
    target.adBanner2 = c_2.c(source, R.id.ad_banner_2, "field 'adBanner2'", AdView.class);
    target.adBanner3 = c_2.c(source, R.id.ad_banner_3, "field 'adBanner3'", AdView.class);
    target.adBanner4 = c_2.c(source, R.id.ad_banner_4, "field 'adBanner4'", AdView.class);
    target.textRecent = c_2.c(source, R.id.text_recent, "field 'textRecent'", TextView.class);
    // The drawables are resolved with the source view's context, not the adapter's mContext.
    Context context = source.getContext();
    target.dotActive = a_2.f(context, R.drawable.dot_active);
    target.dotInActive = a_2.f(context, R.drawable.dot_in_active);
  }

  @Override
  public void unbind() {
    RecipeFragmentAdapter.BannerAndCollectionHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the holder's references to the header views. Only view fields are cleared:
    // dotActive, dotInActive, dotViews and bannerCount keep their values.
    target.relativePopular = null;
    target.relativeAdds = null;
    target.relativeEasyQuick = null;
    target.relativeRegional = null;
    target.relativeParty = null;
    target.relativeWorldCuisine = null;
    target.relativeHealthy = null;
    target.relativeDrinks = null;
    target.viewPagerBanner = null;
    target.linearSliderDots = null;
    target.recyclerPopularRecipes = null;
    target.recyclerAddsRecipes = null;
    target.recyclerEasyQuickRecipes = null;
    target.recyclerRegionalRecipes = null;
    target.recyclerPartyRecipes = null;
    target.recyclerWorldRecipes = null;
    target.recyclerHealthyRecipes = null;
    target.recyclerDrinkRecipes = null;
    target.adBanner1 = null;
    target.adBanner2 = null;
    target.adBanner3 = null;
    target.adBanner4 = null;
    target.textRecent = null;
  }
}
