/*
 * Wraps one inflated ad-item card layout and exposes its views as typed final fields. The inflate
 * overloads build the view tree from the layout resource and hand its root to bind. bind looks up
 * every required child by id in a fixed order and calls the private constructor only after all of
 * them are found. Because of that, a caller holding an instance can use any field without a null
 * check; otherwise bind throws. The layout has four numbered sets of views, each with a banner
 * image, a button, a title text, a RelativeLayout and a plain View.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceButton;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * the fields are fixed for the life of the object.
 */
public final class NativeNetworkAdItemBinding {
  /**
   * Same object as cvBlog, since bind passes the root view for both; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each of the four numbered image fields, like the other numbered groups below, is filled by its
   * own id lookup; a layout lacking any one of them makes bind throw.
   */
  @NonNull
  public final ImageView bannerImage1;

  @NonNull
  public final ImageView bannerImage2;

  @NonNull
  public final ImageView bannerImage3;

  @NonNull
  public final ImageView bannerImage4;

  @NonNull
  public final TypefaceButton cta1;

  @NonNull
  public final TypefaceButton cta2;

  @NonNull
  public final TypefaceButton cta3;

  @NonNull
  public final TypefaceButton cta4;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final CardView cvBlog;

  @NonNull
  public final TypefaceTextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final HorizontalScrollView scroller;

  @NonNull
  public final TypefaceTextView sponsoredText;

  @NonNull
  public final TypefaceTextView title;

  @NonNull
  public final TypefaceTextView titleName1;

  @NonNull
  public final TypefaceTextView titleName2;

  @NonNull
  public final TypefaceTextView titleName3;

  @NonNull
  public final TypefaceTextView titleName4;

  @NonNull
  public final LinearLayout titleView;

  /**
   * view1 to view4 are held as plain View, so bind does no cast on them and any view type with
   * these ids is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Takes every view already resolved by bind and only stores them; it does no checks of its own.
   */
  private NativeNetworkAdItemBinding(@NonNull CardView rootView, @NonNull ImageView bannerImage1,
      @NonNull ImageView bannerImage2, @NonNull ImageView bannerImage3,
      @NonNull ImageView bannerImage4, @NonNull TypefaceButton cta1, @NonNull TypefaceButton cta2,
      @NonNull TypefaceButton cta3, @NonNull TypefaceButton cta4, @NonNull CardView cvBlog,
      @NonNull TypefaceTextView description, @NonNull ImageView icon,
      @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4,
      @NonNull HorizontalScrollView scroller, @NonNull TypefaceTextView sponsoredText,
      @NonNull TypefaceTextView title, @NonNull TypefaceTextView titleName1,
      @NonNull TypefaceTextView titleName2, @NonNull TypefaceTextView titleName3,
      @NonNull TypefaceTextView titleName4, @NonNull LinearLayout titleView, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.bannerImage1 = bannerImage1;
    this.bannerImage2 = bannerImage2;
    this.bannerImage3 = bannerImage3;
    this.bannerImage4 = bannerImage4;
    this.cta1 = cta1;
    this.cta2 = cta2;
    this.cta3 = cta3;
    this.cta4 = cta4;
    this.cvBlog = cvBlog;
    this.description = description;
    this.icon = icon;
    this.mainLayout = mainLayout;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.scroller = scroller;
    this.sponsoredText = sponsoredText;
    this.title = title;
    this.titleName1 = titleName1;
    this.titleName2 = titleName2;
    this.titleName3 = titleName3;
    this.titleName4 = titleName4;
    this.titleView = titleView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeNetworkAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no container to apply to and
    // the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeNetworkAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be built for it. Attaching is
    // left false because with true LayoutInflater returns the parent rather than the inflated
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.native_network_ad_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * The root must be a CardView: the cast for cvBlog is reached after the eight image and button
   * lookups, and it throws ClassCastException for any other root type.
   */
  @NonNull
  public static NativeNetworkAdItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the code after it, skipping the
    // constructor call; id still holds the failed id there.
    missingId: {
      id = R.id.bannerImage1;
      // findChildViewById searches below rootView, not rootView itself, and returns null when the
      // id is absent; the cast then expects the view with that id to be of this type.
      ImageView bannerImage1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImage1 == null) {
        break missingId;
      }

      id = R.id.bannerImage2;
      ImageView bannerImage2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImage2 == null) {
        break missingId;
      }

      id = R.id.bannerImage3;
      ImageView bannerImage3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImage3 == null) {
        break missingId;
      }

      id = R.id.bannerImage4;
      ImageView bannerImage4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImage4 == null) {
        break missingId;
      }

      id = R.id.cta1;
      TypefaceButton cta1 = (TypefaceButton) ViewBindings.findChildViewById(rootView, id);
      if (cta1 == null) {
        break missingId;
      }

      id = R.id.cta2;
      TypefaceButton cta2 = (TypefaceButton) ViewBindings.findChildViewById(rootView, id);
      if (cta2 == null) {
        break missingId;
      }

      id = R.id.cta3;
      TypefaceButton cta3 = (TypefaceButton) ViewBindings.findChildViewById(rootView, id);
      if (cta3 == null) {
        break missingId;
      }

      id = R.id.cta4;
      TypefaceButton cta4 = (TypefaceButton) ViewBindings.findChildViewById(rootView, id);
      if (cta4 == null) {
        break missingId;
      }

      // cvBlog takes the root directly rather than a child lookup, so it needs no null check and
      // id is not updated here.
      CardView cvBlog = (CardView) rootView;

      id = R.id.description;
      TypefaceTextView description = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout rl4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.scroller;
      HorizontalScrollView scroller = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.sponsoredText;
      TypefaceTextView sponsoredText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (sponsoredText == null) {
        break missingId;
      }

      id = R.id.title;
      TypefaceTextView title = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Field names drop the underscore of the layout ids, as titleName1 for title_name1.
      id = R.id.title_name1;
      TypefaceTextView titleName1 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleName1 == null) {
        break missingId;
      }

      id = R.id.title_name2;
      TypefaceTextView titleName2 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleName2 == null) {
        break missingId;
      }

      id = R.id.title_name3;
      TypefaceTextView titleName3 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleName3 == null) {
        break missingId;
      }

      id = R.id.title_name4;
      TypefaceTextView titleName4 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleName4 == null) {
        break missingId;
      }

      id = R.id.titleView;
      LinearLayout titleView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null views; the root is cast again for
      // rootView, giving the same object as cvBlog.
      return new NativeNetworkAdItemBinding((CardView) rootView, bannerImage1, bannerImage2,
          bannerImage3, bannerImage4, cta1, cta2, cta3, cta4, cvBlog, description, icon,
          mainLayout, rl1, rl2, rl3, rl4, scroller, sponsoredText, title, titleName1, titleName2,
          titleName3, titleName4, titleView, view1, view2, view3, view4);
    }
    // Turns the failed id into its resource name so the message names the view rather than a raw
    // number; for example, a missing cta3 gives a name ending in id/cta3.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, and only the first missing view in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
