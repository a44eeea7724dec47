/*
 * Wraps a view inflated from tagged_user_item, whose root is a RelativeLayout. It exposes that
 * root again as fullView, along with two TypefaceTextViews and an ImageView. inflate ends in bind.
 * bind takes fullView from the root, then looks up name, profilePic and userName in that order,
 * and throws a NullPointerException naming the first one missing.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

public final class TaggedUserItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root, not a separate child.
   */
  @NonNull
  public final RelativeLayout fullView;

  @NonNull
  public final TypefaceTextView name;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final TypefaceTextView userName;

  private TaggedUserItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fullView, @NonNull TypefaceTextView name,
      @NonNull ImageView profilePic, @NonNull TypefaceTextView userName) {
    this.rootView = rootView;
    this.fullView = fullView;
    this.name = name;
    this.profilePic = profilePic;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaggedUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaggedUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root comes back; attaching, if
    // requested, is done by hand below.
    View root = inflater.inflate(R.layout.tagged_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaggedUserItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup. A root that is not a RelativeLayout therefore fails
      // with ClassCastException before any ID is checked, and id is not yet set at that point.
      RelativeLayout fullView = (RelativeLayout) rootView;

      id = R.id.name;
      TypefaceTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profilePic;
      ImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.userName;
      TypefaceTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after name, profilePic and userName were all found.
      return new TaggedUserItemBinding((RelativeLayout) rootView, fullView, name, profilePic,
          userName);
    }
    // id holds the ID of the lookup that broke out of the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
