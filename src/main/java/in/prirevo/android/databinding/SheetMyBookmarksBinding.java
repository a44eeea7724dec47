/*
 * Binds the sheet_my_bookmarks layout under a RelativeLayout root to six fields: a divider View, a
 * ProgressBar, a RecyclerView and three TextViews. The inflate overloads build the tree, and bind
 * looks each child up by ID in a fixed order. The first missing child ends the search with a
 * NullPointerException naming its resource. The binding only collects the views; setting the
 * recycler's adapter or toggling the progress bar happens elsewhere.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SheetMyBookmarksBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final View divider;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerBookmarks;

  public final TextView textClose;

  public final TextView textMessage;

  public final TextView textTitle;

  private SheetMyBookmarksBinding(RelativeLayout rootView, View divider, ProgressBar progressBar,
      RecyclerView recyclerBookmarks, TextView textClose, TextView textMessage,
      TextView textTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.progressBar = progressBar;
    this.recyclerBookmarks = recyclerBookmarks;
    this.textClose = textClose;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SheetMyBookmarksBinding inflate(LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root, so its own layout attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  public static SheetMyBookmarksBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent helps the inflater build layout params; the root is attached by the addView below
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_my_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetMyBookmarksBinding bind(View rootView) {
    int id;
    // Lookup order is divider, progress bar, recycler, then the close, message and title texts.
    // With several missing, the earliest in that order is the one reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_bookmarks;
      RecyclerView recyclerBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBookmarks == null) {
        break missingId;
      }

      id = R.id.text_close;
      TextView textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.id.text_message;
      // The ID text_message is also used by another sheet layout. The search here covers only this
      // root's tree, so only this layout's view with that ID is returned.
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // All six children are non-null here. A root that is not a RelativeLayout throws
      // ClassCastException in the cast.
      return new SheetMyBookmarksBinding((RelativeLayout) rootView, divider, progressBar,
          recyclerBookmarks, textClose, textMessage, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
