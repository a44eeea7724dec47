/*
 * Wraps the inflated home feed header layout and exposes its twelve required child views as public
 * final fields, so callers need no lookups of their own. Both inflate overloads create the view
 * tree and pass it to bind. bind can also be called directly on an existing tree. It resolves each
 * ID in a fixed order and builds the instance only if every view is present. The root must be a
 * LinearLayout, and no field changes after construction.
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

public final class FragmentHomeFeedHeaderBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same view bind received, cast to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * AdView comes from the Google Mobile Ads SDK; bind only finds and casts it and loads nothing.
   */
  public final AdView adBanner1;

  /**
   * Typed as plain View because bind takes it without a cast, so a view of any class under this ID
   * is accepted.
   */
  public final View divider;

  public final LinearLayout linearSliderDots;

  public final ProgressBar progressBar;

  public final ProgressBar progressBarAdd;

  public final RecyclerView recyclerAddHome;

  public final RecyclerView recyclerPopularCollections;

  public final RelativeLayout relativeAddLayout;

  public final RelativeLayout relativeBanner;

  public final RelativeLayout relativePopular;

  public final TextView textTitle;

  /**
   * Custom pager class from this app; a view of another class under this ID makes the cast in bind
   * throw ClassCastException.
   */
  public final AutoScrollViewPager viewpagerBanner;

  private FragmentHomeFeedHeaderBinding(@NonNull LinearLayout rootView, @NonNull AdView adBanner1,
      @NonNull View divider, @NonNull LinearLayout linearSliderDots,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarAdd,
      @NonNull RecyclerView recyclerAddHome, @NonNull RecyclerView recyclerPopularCollections,
      @NonNull RelativeLayout relativeAddLayout, @NonNull RelativeLayout relativeBanner,
      @NonNull RelativeLayout relativePopular, @NonNull TextView textTitle,
      @NonNull AutoScrollViewPager viewpagerBanner) {
    this.rootView = rootView;
    this.adBanner1 = adBanner1;
    this.divider = divider;
    this.linearSliderDots = linearSliderDots;
    this.progressBar = progressBar;
    this.progressBarAdd = progressBarAdd;
    this.recyclerAddHome = recyclerAddHome;
    this.recyclerPopularCollections = recyclerPopularCollections;
    this.relativeAddLayout = relativeAddLayout;
    this.relativeBanner = relativeBanner;
    this.relativePopular = relativePopular;
    this.textTitle = textTitle;
    this.viewpagerBanner = viewpagerBanner;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the parent only gives the layout root suitable layout
    // params, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_home_feed_header, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFeedHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID of the step in progress, so after a break the message below names exactly the
    // view that was missing.
    int id;
    // Every null check breaks out of this labelled block; only the return at its end avoids the
    // throw that follows.
    missingId: {
      id = R.id.ad_banner_1;
      // Lookups run in declaration order and stop at the first absent ID: with both ad_banner_1
      // and text_title missing, only ad_banner_1 is reported.
      AdView adBanner1 = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adBanner1 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.linear_slider_dots;
      LinearLayout linearSliderDots = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearSliderDots == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_add;
      ProgressBar progressBarAdd = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarAdd == null) {
        break missingId;
      }

      id = R.id.recycler_add_home;
      RecyclerView recyclerAddHome = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddHome == null) {
        break missingId;
      }

      id = R.id.recycler_popular_collections;
      RecyclerView recyclerPopularCollections =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerPopularCollections == null) {
        break missingId;
      }

      id = R.id.relative_add_layout;
      RelativeLayout relativeAddLayout =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeAddLayout == null) {
        break missingId;
      }

      id = R.id.relative_banner;
      RelativeLayout relativeBanner = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeBanner == null) {
        break missingId;
      }

      id = R.id.relative_popular;
      RelativeLayout relativePopular = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativePopular == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewpager_banner;
      AutoScrollViewPager viewpagerBanner =
          (AutoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpagerBanner == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the rootView cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new FragmentHomeFeedHeaderBinding((LinearLayout) rootView, adBanner1, divider,
          linearSliderDots, progressBar, progressBarAdd, recyclerAddHome, recyclerPopularCollections,
          relativeAddLayout, relativeBanner, relativePopular, textTitle, viewpagerBanner);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing divider
    // gives a message ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes an exception instead of a null field, so callers never hold a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
