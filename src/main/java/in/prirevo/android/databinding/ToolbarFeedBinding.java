/*
 * Binds the toolbar_feed layout, whose root is a LinearLayout and whose seven required children
 * mix ImageButtons, a FrameLayout, a LinearLayout, a TypefaceTextView and a TypefaceSwitchCompat.
 * Callers inflate it through either overload or call bind on an existing tree. bind resolves every
 * child by id and builds the binding in one step, so a returned ToolbarFeedBinding never has a
 * null field. A missing child aborts the whole binding with NullPointerException, and a child of
 * the wrong class aborts it with ClassCastException.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceSwitchCompat;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class ToolbarFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton menu;

  @NonNull
  public final FrameLayout menuLayout;

  @NonNull
  public final TypefaceTextView notiCount;

  @NonNull
  public final LinearLayout toolbarBg;

  @NonNull
  public final ImageButton toolbarSearch;

  @NonNull
  public final ImageButton ugcVideo;

  @NonNull
  public final TypefaceSwitchCompat vegFilterSwitch;

  private ToolbarFeedBinding(@NonNull LinearLayout rootView, @NonNull ImageButton menu,
      @NonNull FrameLayout menuLayout, @NonNull TypefaceTextView notiCount,
      @NonNull LinearLayout toolbarBg, @NonNull ImageButton toolbarSearch,
      @NonNull ImageButton ugcVideo, @NonNull TypefaceSwitchCompat vegFilterSwitch) {
    this.rootView = rootView;
    this.menu = menu;
    this.menuLayout = menuLayout;
    this.notiCount = notiCount;
    this.toolbarBg = toolbarBg;
    this.toolbarSearch = toolbarSearch;
    this.ugcVideo = ugcVideo;
    this.vegFilterSwitch = vegFilterSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added to parent by
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.toolbar_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarFeedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used for the error message
    int id;
    // Lookups follow field order, menu through vegFilterSwitch. With menu and menuLayout present
    // but noti_count absent, the break fires on the third check, id is noti_count, and the last
    // four ids are never searched.
    missingId: {
      id = R.id.menu;
      ImageButton menu = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      FrameLayout menuLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.noti_count;
      TypefaceTextView notiCount = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (notiCount == null) {
        break missingId;
      }

      id = R.id.toolbar_bg;
      LinearLayout toolbarBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBg == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      ImageButton toolbarSearch = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.ugc_video;
      ImageButton ugcVideo = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ugcVideo == null) {
        break missingId;
      }

      id = R.id.vegFilterSwitch;
      // A view found under this id that is not a TypefaceSwitchCompat throws ClassCastException
      // before the null check runs.
      TypefaceSwitchCompat vegFilterSwitch = (TypefaceSwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (vegFilterSwitch == null) {
        break missingId;
      }

      // The root cast comes last, after all seven children are found.
      return new ToolbarFeedBinding((LinearLayout) rootView, menu, menuLayout, notiCount, toolbarBg,
          toolbarSearch, ugcVideo, vegFilterSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
