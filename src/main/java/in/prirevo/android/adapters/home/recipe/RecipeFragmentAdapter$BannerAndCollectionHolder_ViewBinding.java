/*
 * Looks up every view the recipe header holder needs in its inflated layout, assigns each to the
 * holder's field, then loads two dot drawables from the view's context. The holder's constructor
 * triggers this through ButterKnife.bind, so the fields are set before onBindViewHolder calls
 * updateContent. unbind nulls each view field and drops the stored target; the two drawable fields
 * are not views and are left as they are.
 */
package in.prirevo.android.adapters.home.recipe;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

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
    // Kept so unbind can reach the same holder later; a non-null value marks the binding as still
    // live.
    this.target = target;

    // Each lookup throws if the id is absent from source or the found view has another type, and
    // the message names the field, so a layout that loses one of these ids fails here at holder
    // creation rather than at first use.
    target.relativePopular = Utils.findRequiredViewAsType(source, R.id.relative_popular_right_now, "field 'relativePopular'", RelativeLayout.class);
    target.relativeAdds = Utils.findRequiredViewAsType(source, R.id.relative_recipe_adds_layout, "field 'relativeAdds'", RelativeLayout.class);
    target.relativeEasyQuick = Utils.findRequiredViewAsType(source, R.id.relative_easy_quick, "field 'relativeEasyQuick'", RelativeLayout.class);
    target.relativeRegional = Utils.findRequiredViewAsType(source, R.id.relative_regional, "field 'relativeRegional'", RelativeLayout.class);
    target.relativeParty = Utils.findRequiredViewAsType(source, R.id.relative_party_popper, "field 'relativeParty'", RelativeLayout.class);
    target.relativeWorldCuisine = Utils.findRequiredViewAsType(source, R.id.relative_world_cuisine, "field 'relativeWorldCuisine'", RelativeLayout.class);
    target.relativeHealthy = Utils.findRequiredViewAsType(source, R.id.relative_healthy, "field 'relativeHealthy'", RelativeLayout.class);
    target.relativeDrinks = Utils.findRequiredViewAsType(source, R.id.relative_drinks, "field 'relativeDrinks'", RelativeLayout.class);
    // The view with this id must be the project's AutoScrollViewPager class in the layout,
    // otherwise the typed lookup fails.
    target.viewPagerBanner = Utils.findRequiredViewAsType(source, R.id.viewpager_banner, "field 'viewPagerBanner'", AutoScrollViewPager.class);
    target.linearSliderDots = Utils.findRequiredViewAsType(source, R.id.linear_slider_dots, "field 'linearSliderDots'", LinearLayout.class);
    target.recyclerPopularRecipes = Utils.findRequiredViewAsType(source, R.id.recycler_popular_right_now, "field 'recyclerPopularRecipes'", RecyclerView.class);
    target.recyclerAddsRecipes = Utils.findRequiredViewAsType(source, R.id.recycler_recipe_adds, "field 'recyclerAddsRecipes'", RecyclerView.class);
    target.recyclerEasyQuickRecipes = Utils.findRequiredViewAsType(source, R.id.recycler_easy_quick, "field 'recyclerEasyQuickRecipes'", RecyclerView.class);
    target.recyclerRegionalRecipes = Utils.findRequiredViewAsType(source, R.id.recycler_regional, "field 'recyclerRegionalRecipes'", RecyclerView.class);
    target.recyclerPartyRecipes = Utils.findRequiredViewAsType(source, R.id.recycler_party_popper, "field 'recyclerPartyRecipes'", RecyclerView.class);
    target.recyclerWorldRecipes = Utils.findRequiredViewAsType(source, R.id.recycler_world_cuisine, "field 'recyclerWorldRecipes'", RecyclerView.class);
    target.recyclerHealthyRecipes = Utils.findRequiredViewAsType(source, R.id.recycler_healthy, "field 'recyclerHealthyRecipes'", RecyclerView.class);
    target.recyclerDrinkRecipes = Utils.findRequiredViewAsType(source, R.id.recycler_drinks, "field 'recyclerDrinkRecipes'", RecyclerView.class);
    // Four separate AdView slots; the holder later decides which of them are visible and loads a
    // fresh request into every one.
    target.adBanner1 = Utils.findRequiredViewAsType(source, R.id.ad_banner_1, "field 'adBanner1'", AdView.class);
    target.adBanner2 = Utils.findRequiredViewAsType(source, R.id.ad_banner_2, "field 'adBanner2'", AdView.class);
    target.adBanner3 = Utils.findRequiredViewAsType(source, R.id.ad_banner_3, "field 'adBanner3'", AdView.class);
    target.adBanner4 = Utils.findRequiredViewAsType(source, R.id.ad_banner_4, "field 'adBanner4'", AdView.class);
    target.textRecent = Utils.findRequiredViewAsType(source, R.id.text_recent, "field 'textRecent'", TextView.class);
    // The drawables are resolved once per holder from the item view's context, not from the
    // adapter's stored context.
    Context context = source.getContext();
    target.dotActive = ContextCompat.getDrawable(context, R.drawable.dot_active);
    target.dotInActive = ContextCompat.getDrawable(context, R.drawable.dot_in_active);
  }

  @Override
  public void unbind() {
    RecipeFragmentAdapter.BannerAndCollectionHolder target = this.target;
    // Same once-only guard: a repeated unbind throws instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; bannerCount, dotViews and the page-change listener live in the
    // holder itself and are not touched by this binding.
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
