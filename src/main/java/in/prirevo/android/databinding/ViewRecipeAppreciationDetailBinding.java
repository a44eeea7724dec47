/*
 * Binds R.layout.view_recipe_appreciation_detail to typed fields: a LinearLayout, an editable
 * TypefaceEditText, a back ImageButton, a TypefaceTextView for posting, a RecyclerView and a
 * title. inflate produces the view tree and delegates to bind, which resolves the six children by
 * id in the order written. bind throws a NullPointerException naming the first child it cannot
 * find, and otherwise returns the holder. getRoot gives the outer RelativeLayout that callers add
 * to the screen.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceEditText;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewRecipeAppreciationDetailBinding {
  /**
   * Private and reachable only through getRoot; it is always the same view that bind was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TypefaceEditText comment;

  @NonNull
  public final ImageButton commentsBack;

  @NonNull
  public final TypefaceTextView postComment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TypefaceTextView topbar;

  /**
   * Only bind calls this, after checking each argument, which is what lets the public fields be
   * marked non-null.
   */
  private ViewRecipeAppreciationDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TypefaceEditText comment,
      @NonNull ImageButton commentsBack, @NonNull TypefaceTextView postComment,
      @NonNull RecyclerView recyclerView, @NonNull TypefaceTextView topbar) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.comment = comment;
    this.commentsBack = commentsBack;
    this.postComment = postComment;
    this.recyclerView = recyclerView;
    this.topbar = topbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipeAppreciationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecipeAppreciationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root instead of parent; the explicit
    // addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_recipe_appreciation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecipeAppreciationDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.comment;
      // comment is the only editable field here; the cast throws ClassCastException if the layout
      // puts this id on any view that is not a TypefaceEditText.
      TypefaceEditText comment = (TypefaceEditText) ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comments_back;
      ImageButton commentsBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (commentsBack == null) {
        break missingId;
      }

      id = R.id.post_comment;
      TypefaceTextView postComment = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (postComment == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topbar;
      TypefaceTextView topbar = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the root must be a RelativeLayout or
      // the cast throws.
      return new ViewRecipeAppreciationDetailBinding((RelativeLayout) rootView, bottomLayout,
          comment, commentsBack, postComment, recyclerView, topbar);
    }
    // The resource name of the pending id makes the error readable; for example, a layout without
    // post_comment yields a message ending in id/post_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
