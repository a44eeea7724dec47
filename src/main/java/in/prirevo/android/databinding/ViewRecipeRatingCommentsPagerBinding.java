/*
 * Holds typed references to the views of the rating-comments pager page, built from the
 * view_recipe_rating_comments_pager layout with a LinearLayout root. inflate creates the view tree
 * and hands it to bind, which looks up four child views by id. It then either returns a binding
 * whose fields never change or throws a NullPointerException naming the first missing id.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ornolfr.ratingview.RatingView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

public final class ViewRecipeRatingCommentsPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView commentBox;

  @NonNull
  public final TypefaceTextView ratingText;

  @NonNull
  public final RatingView ratingView;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewRecipeRatingCommentsPagerBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView commentBox, @NonNull TypefaceTextView ratingText,
      @NonNull RatingView ratingView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.commentBox = commentBox;
    this.ratingText = ratingText;
    this.ratingView = ratingView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipeRatingCommentsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the layout file get no layout params;
    // pass the container through the three-argument form when one exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecipeRatingCommentsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params and addView below does the
    // attach. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_recipe_rating_comments_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecipeRatingCommentsPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in the order commentBox, ratingText, ratingView, recyclerView. If ratingText and
      // recyclerView are both absent, the exception names ratingText.
      id = R.id.commentBox;
      TypefaceTextView commentBox = ViewBindings.findChildViewById(rootView, id);
      if (commentBox == null) {
        break missingId;
      }

      id = R.id.ratingText;
      TypefaceTextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.ratingView;
      RatingView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the bound view's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ViewRecipeRatingCommentsPagerBinding((LinearLayout) rootView, commentBox,
          ratingText, ratingView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
