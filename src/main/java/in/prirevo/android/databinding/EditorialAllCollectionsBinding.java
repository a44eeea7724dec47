/*
 * Binds the editorial_all_collections layout: a RelativeLayout root holding an ImageButton, a
 * ProgressBar, a RecyclerView and a TypefaceTextView. inflate produces the tree and passes its
 * root to bind. bind finds the four children by id in a fixed order and throws
 * NullPointerException naming the first one absent, so callers receive either a fully populated
 * instance or an exception.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class EditorialAllCollectionsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ProgressBar progBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TypefaceTextView topBar;

  /**
   * Private so that every instance comes from bind with all four views present.
   */
  private EditorialAllCollectionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButton, @NonNull ProgressBar progBar,
      @NonNull RecyclerView recyclerView, @NonNull TypefaceTextView topBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.progBar = progBar;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorialAllCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorialAllCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the return value is this layout's root, not parent, and bind depends on
    // that.
    View root = inflater.inflate(R.layout.editorial_all_collections, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorialAllCollectionsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.progBar;
      ProgressBar progBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // recyclerView must be an androidx RecyclerView; a view of another class under that id makes
      // this cast throw ClassCastException.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topBar;
      TypefaceTextView topBar = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new EditorialAllCollectionsBinding((RelativeLayout) rootView, backButton, progBar,
          recyclerView, topBar);
    }
    // With backButton and progBar present but recyclerView absent, id is R.id.recyclerView here
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
