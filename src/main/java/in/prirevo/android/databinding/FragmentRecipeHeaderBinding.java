/*
 * Binds the fragment_recipe_header layout to typed fields, so callers can reach its ad slots,
 * banner pager, section headings, loading bars and lists without repeated lookups. Callers enter
 * through one of the inflate overloads, or through bind when they already hold an inflated view.
 * inflate builds the view tree and hands it to bind. bind looks up every required child by id and
 * throws at the first one that is missing; otherwise it passes all of them to the private
 * constructor. The resulting object holds only final references, so it stays tied to the one view
 * tree it was built from.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.autoscrollviewpager.AutoScrollViewPager;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. So every field has been
 * checked non-null before it is set, and a binding never exists with a partial set of views.
 */
public final class FragmentRecipeHeaderBinding {
  /**
   * The layout's top view, which bind casts to LinearLayout. It is private and reached only
   * through getRoot, unlike the child views, which are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * There are four ad slots, each looked up separately. bind requires all four, so removing any
   * one of them from the layout makes bind throw.
   */
  @NonNull
  public final AdView adBanner1;

  @NonNull
  public final AdView adBanner2;

  @NonNull
  public final AdView adBanner3;

  @NonNull
  public final AdView adBanner4;

  /**
   * Typed as plain View, so any widget carrying the divider id satisfies bind without a type check
   * failing.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearSliderDots;

  /**
   * There are three loading bars, fewer than the list sections. bind treats each as required, just
   * like every other field.
   */
  @NonNull
  public final ProgressBar progressBarPopular;

  @NonNull
  public final ProgressBar progressBarRecipeAdd;

  @NonNull
  public final ProgressBar progressBarRegional;

  /**
   * There are eight lists. Their names mostly match the RelativeLayout and TextView fields below,
   * but the binding links nothing together: each field is an independent lookup.
   */
  @NonNull
  public final RecyclerView recyclerDrinks;

  @NonNull
  public final RecyclerView recyclerEasyQuick;

  @NonNull
  public final RecyclerView recyclerHealthy;

  @NonNull
  public final RecyclerView recyclerPartyPopper;

  @NonNull
  public final RecyclerView recyclerPopularRightNow;

  @NonNull
  public final RecyclerView recyclerRecipeAdds;

  @NonNull
  public final RecyclerView recyclerRegional;

  @NonNull
  public final RecyclerView recyclerWorldCuisine;

  @NonNull
  public final RelativeLayout relativeBanner;

  @NonNull
  public final RelativeLayout relativeDrinks;

  @NonNull
  public final RelativeLayout relativeEasyQuick;

  @NonNull
  public final RelativeLayout relativeHealthy;

  @NonNull
  public final RelativeLayout relativePartyPopper;

  @NonNull
  public final RelativeLayout relativePopularRightNow;

  @NonNull
  public final RelativeLayout relativeRecipeAddsLayout;

  @NonNull
  public final RelativeLayout relativeRegional;

  @NonNull
  public final RelativeLayout relativeWorldCuisine;

  @NonNull
  public final TextView textDrinks;

  @NonNull
  public final TextView textEasyQuick;

  @NonNull
  public final TextView textHealthy;

  @NonNull
  public final TextView textPartyPopper;

  @NonNull
  public final TextView textPopularRightNow;

  @NonNull
  public final TextView textRecent;

  @NonNull
  public final TextView textRegional;

  @NonNull
  public final TextView textWorldCuisine;

  /**
   * An app-defined pager class. If the layout places a different class under viewpager_banner, the
   * assignment in bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AutoScrollViewPager viewpagerBanner;

  private FragmentRecipeHeaderBinding(@NonNull LinearLayout rootView, @NonNull AdView adBanner1,
      @NonNull AdView adBanner2, @NonNull AdView adBanner3, @NonNull AdView adBanner4,
      @NonNull View divider, @NonNull LinearLayout linearSliderDots,
      @NonNull ProgressBar progressBarPopular, @NonNull ProgressBar progressBarRecipeAdd,
      @NonNull ProgressBar progressBarRegional, @NonNull RecyclerView recyclerDrinks,
      @NonNull RecyclerView recyclerEasyQuick, @NonNull RecyclerView recyclerHealthy,
      @NonNull RecyclerView recyclerPartyPopper, @NonNull RecyclerView recyclerPopularRightNow,
      @NonNull RecyclerView recyclerRecipeAdds, @NonNull RecyclerView recyclerRegional,
      @NonNull RecyclerView recyclerWorldCuisine, @NonNull RelativeLayout relativeBanner,
      @NonNull RelativeLayout relativeDrinks, @NonNull RelativeLayout relativeEasyQuick,
      @NonNull RelativeLayout relativeHealthy, @NonNull RelativeLayout relativePartyPopper,
      @NonNull RelativeLayout relativePopularRightNow,
      @NonNull RelativeLayout relativeRecipeAddsLayout, @NonNull RelativeLayout relativeRegional,
      @NonNull RelativeLayout relativeWorldCuisine, @NonNull TextView textDrinks,
      @NonNull TextView textEasyQuick, @NonNull TextView textHealthy,
      @NonNull TextView textPartyPopper, @NonNull TextView textPopularRightNow,
      @NonNull TextView textRecent, @NonNull TextView textRegional,
      @NonNull TextView textWorldCuisine, @NonNull AutoScrollViewPager viewpagerBanner) {
    // Plain assignment with no copying. Each field is the same view object that sits in the tree,
    // so changes made through a field show on screen directly.
    this.rootView = rootView;
    this.adBanner1 = adBanner1;
    this.adBanner2 = adBanner2;
    this.adBanner3 = adBanner3;
    this.adBanner4 = adBanner4;
    this.divider = divider;
    this.linearSliderDots = linearSliderDots;
    this.progressBarPopular = progressBarPopular;
    this.progressBarRecipeAdd = progressBarRecipeAdd;
    this.progressBarRegional = progressBarRegional;
    this.recyclerDrinks = recyclerDrinks;
    this.recyclerEasyQuick = recyclerEasyQuick;
    this.recyclerHealthy = recyclerHealthy;
    this.recyclerPartyPopper = recyclerPartyPopper;
    this.recyclerPopularRightNow = recyclerPopularRightNow;
    this.recyclerRecipeAdds = recyclerRecipeAdds;
    this.recyclerRegional = recyclerRegional;
    this.recyclerWorldCuisine = recyclerWorldCuisine;
    this.relativeBanner = relativeBanner;
    this.relativeDrinks = relativeDrinks;
    this.relativeEasyQuick = relativeEasyQuick;
    this.relativeHealthy = relativeHealthy;
    this.relativePartyPopper = relativePartyPopper;
    this.relativePopularRightNow = relativePopularRightNow;
    this.relativeRecipeAddsLayout = relativeRecipeAddsLayout;
    this.relativeRegional = relativeRegional;
    this.relativeWorldCuisine = relativeWorldCuisine;
    this.textDrinks = textDrinks;
    this.textEasyQuick = textEasyQuick;
    this.textHealthy = textHealthy;
    this.textPartyPopper = textPartyPopper;
    this.textPopularRightNow = textPopularRightNow;
    this.textRecent = textRecent;
    this.textRegional = textRegional;
    this.textWorldCuisine = textWorldCuisine;
    this.viewpagerBanner = viewpagerBanner;
  }

  /**
   * Returns the view that bind received, that is, the top of the inflated layout that callers
   * place into the hierarchy.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes in the XML therefore have no parent to
   * resolve against; the three-argument form takes a parent when one is known.
   */
  @NonNull
  public static FragmentRecipeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type while leaving the view detached. Attaching is then decided separately just
    // below.
    View root = inflater.inflate(R.layout.fragment_recipe_header, parent, false);
    // When attachToParent is true, parent must be non-null. With a null parent, addView is called
    // on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups, so a layout that lacks any required id throws here, after the
    // view has already been attached if that was requested.
    return bind(root);
  }

  /**
   * Each lookup searches the views below rootView, not rootView itself. Checks run in the
   * alphabetical order of the field names, not the order of the layout. For example, if both
   * recycler_drinks and text_drinks are absent, the error names recycler_drinks, because it is
   * checked first.
   */
  @NonNull
  public static FragmentRecipeHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each break leaves this labelled block and skips the return. Control lands on the throw
    // below, with id still holding the id that was just tried.
    missingId: {
      id = R.id.ad_banner_1;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of a different type under this id throws ClassCastException instead of
      // breaking out; the same holds for every lookup below.
      AdView adBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (adBanner1 == null) {
        break missingId;
      }

      id = R.id.ad_banner_2;
      AdView adBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (adBanner2 == null) {
        break missingId;
      }

      id = R.id.ad_banner_3;
      AdView adBanner3 = ViewBindings.findChildViewById(rootView, id);
      if (adBanner3 == null) {
        break missingId;
      }

      id = R.id.ad_banner_4;
      AdView adBanner4 = ViewBindings.findChildViewById(rootView, id);
      if (adBanner4 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.linear_slider_dots;
      LinearLayout linearSliderDots = ViewBindings.findChildViewById(rootView, id);
      if (linearSliderDots == null) {
        break missingId;
      }

      id = R.id.progress_bar_popular;
      ProgressBar progressBarPopular = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPopular == null) {
        break missingId;
      }

      id = R.id.progress_bar_recipe_add;
      ProgressBar progressBarRecipeAdd = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRecipeAdd == null) {
        break missingId;
      }

      id = R.id.progress_bar_regional;
      ProgressBar progressBarRegional = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRegional == null) {
        break missingId;
      }

      id = R.id.recycler_drinks;
      RecyclerView recyclerDrinks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDrinks == null) {
        break missingId;
      }

      id = R.id.recycler_easy_quick;
      RecyclerView recyclerEasyQuick = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEasyQuick == null) {
        break missingId;
      }

      id = R.id.recycler_healthy;
      RecyclerView recyclerHealthy = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHealthy == null) {
        break missingId;
      }

      id = R.id.recycler_party_popper;
      RecyclerView recyclerPartyPopper = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPartyPopper == null) {
        break missingId;
      }

      id = R.id.recycler_popular_right_now;
      RecyclerView recyclerPopularRightNow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPopularRightNow == null) {
        break missingId;
      }

      id = R.id.recycler_recipe_adds;
      RecyclerView recyclerRecipeAdds = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecipeAdds == null) {
        break missingId;
      }

      id = R.id.recycler_regional;
      RecyclerView recyclerRegional = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRegional == null) {
        break missingId;
      }

      id = R.id.recycler_world_cuisine;
      RecyclerView recyclerWorldCuisine = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWorldCuisine == null) {
        break missingId;
      }

      id = R.id.relative_banner;
      RelativeLayout relativeBanner = ViewBindings.findChildViewById(rootView, id);
      if (relativeBanner == null) {
        break missingId;
      }

      id = R.id.relative_drinks;
      RelativeLayout relativeDrinks = ViewBindings.findChildViewById(rootView, id);
      if (relativeDrinks == null) {
        break missingId;
      }

      id = R.id.relative_easy_quick;
      RelativeLayout relativeEasyQuick = ViewBindings.findChildViewById(rootView, id);
      if (relativeEasyQuick == null) {
        break missingId;
      }

      id = R.id.relative_healthy;
      RelativeLayout relativeHealthy = ViewBindings.findChildViewById(rootView, id);
      if (relativeHealthy == null) {
        break missingId;
      }

      id = R.id.relative_party_popper;
      RelativeLayout relativePartyPopper = ViewBindings.findChildViewById(rootView, id);
      if (relativePartyPopper == null) {
        break missingId;
      }

      id = R.id.relative_popular_right_now;
      RelativeLayout relativePopularRightNow = ViewBindings.findChildViewById(rootView, id);
      if (relativePopularRightNow == null) {
        break missingId;
      }

      id = R.id.relative_recipe_adds_layout;
      RelativeLayout relativeRecipeAddsLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeRecipeAddsLayout == null) {
        break missingId;
      }

      id = R.id.relative_regional;
      RelativeLayout relativeRegional = ViewBindings.findChildViewById(rootView, id);
      if (relativeRegional == null) {
        break missingId;
      }

      id = R.id.relative_world_cuisine;
      RelativeLayout relativeWorldCuisine = ViewBindings.findChildViewById(rootView, id);
      if (relativeWorldCuisine == null) {
        break missingId;
      }

      id = R.id.text_drinks;
      TextView textDrinks = ViewBindings.findChildViewById(rootView, id);
      if (textDrinks == null) {
        break missingId;
      }

      id = R.id.text_easy_quick;
      TextView textEasyQuick = ViewBindings.findChildViewById(rootView, id);
      if (textEasyQuick == null) {
        break missingId;
      }

      id = R.id.text_healthy;
      TextView textHealthy = ViewBindings.findChildViewById(rootView, id);
      if (textHealthy == null) {
        break missingId;
      }

      id = R.id.text_party_popper;
      TextView textPartyPopper = ViewBindings.findChildViewById(rootView, id);
      if (textPartyPopper == null) {
        break missingId;
      }

      id = R.id.text_popular_right_now;
      TextView textPopularRightNow = ViewBindings.findChildViewById(rootView, id);
      if (textPopularRightNow == null) {
        break missingId;
      }

      id = R.id.text_recent;
      TextView textRecent = ViewBindings.findChildViewById(rootView, id);
      if (textRecent == null) {
        break missingId;
      }

      id = R.id.text_regional;
      TextView textRegional = ViewBindings.findChildViewById(rootView, id);
      if (textRegional == null) {
        break missingId;
      }

      id = R.id.text_world_cuisine;
      TextView textWorldCuisine = ViewBindings.findChildViewById(rootView, id);
      if (textWorldCuisine == null) {
        break missingId;
      }

      id = R.id.viewpager_banner;
      AutoScrollViewPager viewpagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerBanner == null) {
        break missingId;
      }

      // This cast assumes the layout's top element is a LinearLayout. Any other root throws
      // ClassCastException here, after all the child lookups have succeeded.
      return new FragmentRecipeHeaderBinding((LinearLayout) rootView, adBanner1, adBanner2,
          adBanner3, adBanner4, divider, linearSliderDots, progressBarPopular, progressBarRecipeAdd,
          progressBarRegional, recyclerDrinks, recyclerEasyQuick, recyclerHealthy,
          recyclerPartyPopper, recyclerPopularRightNow, recyclerRecipeAdds, recyclerRegional,
          recyclerWorldCuisine, relativeBanner, relativeDrinks, relativeEasyQuick, relativeHealthy,
          relativePartyPopper, relativePopularRightNow, relativeRecipeAddsLayout, relativeRegional,
          relativeWorldCuisine, textDrinks, textEasyQuick, textHealthy, textPartyPopper,
          textPopularRightNow, textRecent, textRegional, textWorldCuisine, viewpagerBanner);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view is missing. This local String reuses the label's name, which Java allows because
    // labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals a layout that lacks a view this binding requires. No
    // partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
