/*
 * Binds the standard browse recipe header layout to typed fields for its header text and header
 * image. The inflate methods create the tree and pass it to bind. bind looks up header_text first,
 * then imageHeader, and throws naming the first one it cannot find.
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

public final class BrowseRecipeHeaderStandardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView headerText;

  @NonNull
  public final ImageView imageHeader;

  private BrowseRecipeHeaderStandardBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView headerText, @NonNull ImageView imageHeader) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.imageHeader = imageHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseRecipeHeaderStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseRecipeHeaderStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached; the view is added to parent afterwards only when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.browse_recipe_header_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseRecipeHeaderStandardBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding that lookup's id. A header missing both views
    // reports header_text, because it is checked first.
    missingId: {
      id = R.id.header_text;
      TypefaceTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.imageHeader;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a root that is not a RelativeLayout
      // throws a ClassCastException rather than the missing-view error.
      return new BrowseRecipeHeaderStandardBinding((RelativeLayout) rootView, headerText,
          imageHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
