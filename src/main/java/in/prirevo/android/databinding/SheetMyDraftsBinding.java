/*
 * Holds typed references to the views of the sheet_my_drafts layout: a RelativeLayout root and six
 * required children. Both inflate overloads end in bind, which looks up every child by id and only
 * then calls the private constructor. If any child is absent, bind throws before an instance
 * exists, so every binding that callers hold has all six views set.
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

public final class SheetMyDraftsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerDrafts;

  @NonNull
  public final TextView textClose;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  private SheetMyDraftsBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerDrafts,
      @NonNull TextView textClose, @NonNull TextView textMessage, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.progressBar = progressBar;
    this.recyclerDrafts = recyclerDrafts;
    this.textClose = textClose;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetMyDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetMyDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters and the returned
    // view is the layout's own root. Attaching is done separately below; passing attachToParent
    // true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.sheet_my_drafts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetMyDraftsBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup returns null and the break leaves the
    // block, id still names the view that was not found. For example, if divider, progress_bar and
    // recycler_drafts resolve but text_close does not, the exception reports the resource name of
    // text_close.
    int id;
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

      id = R.id.recycler_drafts;
      RecyclerView recyclerDrafts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerDrafts == null) {
        break missingId;
      }

      id = R.id.text_close;
      TextView textClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if rootView is of another type, even
      // when all six children were found.
      return new SheetMyDraftsBinding((RelativeLayout) rootView, divider, progressBar,
          recyclerDrafts, textClose, textMessage, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
