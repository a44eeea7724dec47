/*
 * Binds the item_collections_items layout, a RelativeLayout root that holds a divider, a
 * ProgressBar, a RecyclerView and a title TextView. The inflate overloads create the tree and pass
 * it to bind, which looks up the four children in a fixed order. The private constructor runs only
 * once all four are found, so each public field is non-null.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCollectionsItemsBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is kept as a plain View, so any view type under the divider id is accepted without
   * a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * bind only checks that this androidx RecyclerView exists; this class sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recyclerCollections;

  @NonNull
  public final TextView textTitle;

  private ItemCollectionsItemsBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerCollections,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.progressBar = progressBar;
    this.recyclerCollections = recyclerCollections;
    this.textTitle = textTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true depends on a non-null parent, because only the addView call below
    // attaches the root.
    View root = inflater.inflate(R.layout.item_collections_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionsItemsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // The order is divider, progress_bar, recycler_collections, text_title; if progress_bar and
      // text_title are both absent, the break happens at progress_bar and only that id is named.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_collections;
      RecyclerView recyclerCollections =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerCollections == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups have passed, and a root that is not a
      // RelativeLayout throws ClassCastException.
      return new ItemCollectionsItemsBinding((RelativeLayout) rootView, divider, progressBar,
          recyclerCollections, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
