/*
 * Binds R.layout.view_recipe_comments_pager to a post TypefaceTextView, a profile ImageView and a
 * RecyclerView. inflate creates the tree and calls bind, which resolves the three ids in the order
 * written. bind stops with a NullPointerException naming the first absent view, and otherwise
 * returns a holder whose final fields stay fixed; getRoot returns the outer RelativeLayout.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewRecipeCommentsPagerBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView postComment;

  @NonNull
  public final ImageView profilePicComment;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewRecipeCommentsPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView postComment, @NonNull ImageView profilePicComment,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.postComment = postComment;
    this.profilePicComment = profilePicComment;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipeCommentsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecipeCommentsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as this layout's root;
    // attachToParent true then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.view_recipe_comments_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecipeCommentsPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This id is postComment in camel case, a different resource from the post_comment id used
      // by the appreciation detail layout.
      id = R.id.postComment;
      TypefaceTextView postComment = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (postComment == null) {
        break missingId;
      }

      id = R.id.profile_pic_comment;
      ImageView profilePicComment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profilePicComment == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All three views were found; the cast requires the outer element to be a RelativeLayout.
      return new ViewRecipeCommentsPagerBinding((RelativeLayout) rootView, postComment,
          profilePicComment, recyclerView);
    }
    // Converts the id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
