/*
 * Resolves nine descendant views of the cookbook_info_details layout, whose root is a
 * RelativeLayout, into public final fields. Both inflate overloads end in bind, which looks each
 * view up by R.id in a fixed order and builds the binding only when all of them are found;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

public final class CookbookInfoDetailsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageButton back;

  public final TypefaceTextView editCookbook;

  public final ImageView image;

  public final TypefaceTextView infoText;

  public final LinearLayout linearBottomButtons;

  public final LinearLayout text;

  public final TypefaceTextView topBar;

  public final TypefaceTextView topText;

  public final TypefaceTextView userName;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private CookbookInfoDetailsBinding(RelativeLayout rootView, ImageButton back,
      TypefaceTextView editCookbook, ImageView image,
      TypefaceTextView infoText, LinearLayout linearBottomButtons,
      LinearLayout text, TypefaceTextView topBar,
      TypefaceTextView topText, TypefaceTextView userName) {
    this.rootView = rootView;
    this.back = back;
    this.editCookbook = editCookbook;
    this.image = image;
    this.infoText = infoText;
    this.linearBottomButtons = linearBottomButtons;
    this.text = text;
    this.topBar = topBar;
    this.topText = topText;
    this.userName = userName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CookbookInfoDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CookbookInfoDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies its layout params; attaching is done next, by hand.
    View root = inflater.inflate(R.layout.cookbook_info_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CookbookInfoDetailsBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the shared error path; the success path
    // returns from inside it.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the ID that failed;
      // when several views are missing, only the first in this order is reported.
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.editCookbook;
      TypefaceTextView editCookbook = ViewBindings.findChildViewById(rootView, id);
      if (editCookbook == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info_text;
      TypefaceTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.linear_bottom_buttons;
      LinearLayout linearBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearBottomButtons == null) {
        break missingId;
      }

      id = R.id.text;
      LinearLayout text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TypefaceTextView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.top_text;
      TypefaceTextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.user_name;
      TypefaceTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new CookbookInfoDetailsBinding((RelativeLayout) rootView, back, editCookbook, image,
          infoText, linearBottomButtons, text, topBar, topText, userName);
    }
    // Example: if back, editCookbook and image resolve but info_text does not, id is
    // R.id.info_text and the message ends with a name of the form package:id/info_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
