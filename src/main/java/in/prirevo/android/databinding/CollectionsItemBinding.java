/*
 * Holds typed references to the views of the collections_item layout so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which hand the new root to bind, or passes an already inflated root straight to bind.
 * bind resolves each required child by id and builds the instance only when all of them are
 * present. Otherwise it throws and names the first missing id.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class CollectionsItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView collectionImage;

  @NonNull
  public final TypefaceTextView groupText;

  /**
   * Not found by a child lookup: bind fills this with the root view itself, so it and getRoot
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TypefaceTextView tagCollection;

  @NonNull
  public final View view;

  private CollectionsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView collectionImage, @NonNull TypefaceTextView groupText,
      @NonNull RelativeLayout mainLayout, @NonNull TypefaceTextView tagCollection,
      @NonNull View view) {
    this.rootView = rootView;
    this.collectionImage = collectionImage;
    this.groupText = groupText;
    this.mainLayout = mainLayout;
    this.tagCollection = tagCollection;
    this.view = view;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("NullableProblems")
  public static CollectionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build the root's layout params
    // without adding it; adding happens below only when asked.
    View root = inflater.inflate(R.layout.collections_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ReturnValueIgnored")
  public static CollectionsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id pointing at the
    // failing view. Example: if collectionImage is found but group_text is not, the block exits
    // with id equal to R.id.group_text, and tagCollection and view are never checked.
    missingId: {
      id = R.id.collectionImage;
      ImageView collectionImage = ViewBindings.findChildViewById(rootView, id);
      if (collectionImage == null) {
        break missingId;
      }

      id = R.id.group_text;
      TypefaceTextView groupText = ViewBindings.findChildViewById(rootView, id);
      if (groupText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.tagCollection;
      TypefaceTextView tagCollection = ViewBindings.findChildViewById(rootView, id);
      if (tagCollection == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new CollectionsItemBinding((RelativeLayout) rootView, collectionImage, groupText,
          mainLayout, tagCollection, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
