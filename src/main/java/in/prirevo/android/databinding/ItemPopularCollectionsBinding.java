/*
 * Wraps the item_popular_collections layout, whose RelativeLayout root holds a divider, a progress
 * bar, a RecyclerView and a title text. inflate builds the tree and passes its root to bind, which
 * finds the four children in a fixed order and returns a binding holding them or throws naming the
 * first one missing.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPopularCollectionsBinding {
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View: bind applies no cast to it, so any view type under this id is accepted.
   */
  public final View divider;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerPopularCollections;

  public final TextView textTitle;

  private ItemPopularCollectionsBinding(RelativeLayout rootView, View divider,
      ProgressBar progressBar, RecyclerView recyclerPopularCollections,
      TextView textTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.progressBar = progressBar;
    this.recyclerPopularCollections = recyclerPopularCollections;
    this.textTitle = textTitle;
  }

  public View getRoot() {
    return getRootView();
  }

  public RelativeLayout getRootView() {
    return rootView;
  }

  public static ItemPopularCollectionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPopularCollectionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it can supply layout params; addView attaches only
    // when asked.
    View root = inflater.inflate(R.layout.item_popular_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPopularCollectionsBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // On a failed lookup id keeps that view's id; for example, with divider and progress_bar
    // present but recycler_popular_collections absent, the message names
    // recycler_popular_collections and text_title is never checked.
    missingId: {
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

      id = R.id.recycler_popular_collections;
      RecyclerView recyclerPopularCollections = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerPopularCollections == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a ViewGroup root of another type
      // throws ClassCastException here rather than the missing-view error.
      return new ItemPopularCollectionsBinding((RelativeLayout) rootView, divider, progressBar,
          recyclerPopularCollections, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
