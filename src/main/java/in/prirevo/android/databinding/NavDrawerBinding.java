/*
 * Wraps the navigation drawer layout: a LinearLayout root with a header RelativeLayout, name and
 * title texts, a profile image and an ExpandableListView. inflate builds the tree, and bind
 * resolves the five children by id in field-name order. bind calls the private constructor only
 * when all five exist and otherwise throws with the first missing id's name.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class NavDrawerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView nameHeader;

  @NonNull
  public final RelativeLayout navDrawerHeader;

  /**
   * Only the list view is held here; no adapter is attached by this class.
   */
  @NonNull
  public final ExpandableListView navListView;

  @NonNull
  public final ImageView profilePicNavDrawerHeader;

  @NonNull
  public final TypefaceTextView titleHeader;

  /**
   * Stores the views as bind found them; it does no lookups or checks.
   */
  private NavDrawerBinding(@NonNull LinearLayout rootView, @NonNull TypefaceTextView nameHeader,
      @NonNull RelativeLayout navDrawerHeader, @NonNull ExpandableListView navListView,
      @NonNull ImageView profilePicNavDrawerHeader, @NonNull TypefaceTextView titleHeader) {
    this.rootView = rootView;
    this.nameHeader = nameHeader;
    this.navDrawerHeader = navDrawerHeader;
    this.navListView = navListView;
    this.profilePicNavDrawerHeader = profilePicNavDrawerHeader;
    this.titleHeader = titleHeader;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the drawer's own root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.nav_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavDrawerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Layout ids use underscores, as name_header, while the field is nameHeader; renaming the id
      // in the layout changes which R.id constant this line must use.
      id = R.id.name_header;
      TypefaceTextView nameHeader = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameHeader == null) {
        break missingId;
      }

      id = R.id.nav_drawer_header;
      RelativeLayout navDrawerHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (navDrawerHeader == null) {
        break missingId;
      }

      id = R.id.navListView;
      ExpandableListView navListView = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (navListView == null) {
        break missingId;
      }

      id = R.id.profile_pic_nav_drawer_header;
      ImageView profilePicNavDrawerHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profilePicNavDrawerHeader == null) {
        break missingId;
      }

      id = R.id.title_header;
      TypefaceTextView titleHeader = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast is tried only after all five lookups pass.
      return new NavDrawerBinding((LinearLayout) rootView, nameHeader, navDrawerHeader, navListView,
          profilePicNavDrawerHeader, titleHeader);
    }
    // For example, without profile_pic_nav_drawer_header the message ends in
    // id/profile_pic_nav_drawer_header, and title_header is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
