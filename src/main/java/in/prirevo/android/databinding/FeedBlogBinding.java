/*
 * Binds the feed_blog layout, a LinearLayout root, to seven typed child views: an image, a card,
 * two text views, a user layout with its name text, and a plain view. inflate creates the tree and
 * passes its root to bind. bind looks up each id in field order, stops at the first one missing
 * with a NullPointerException naming it, and otherwise builds the binding. Every public field is
 * non-null in any binding that exists.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

public final class FeedBlogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView blogImage;

  @NonNull
  public final CardView cvBlog;

  @NonNull
  public final TypefaceTextView textBlog;

  @NonNull
  public final TypefaceTextView titleBlog;

  @NonNull
  public final LinearLayout userLayoutBlog;

  @NonNull
  public final TypefaceTextView userNameBlog;

  /**
   * Typed as plain View, so the layout may put any view class at this id without breaking bind.
   */
  @NonNull
  public final View view;

  private FeedBlogBinding(@NonNull LinearLayout rootView, @NonNull ImageView blogImage,
      @NonNull CardView cvBlog, @NonNull TypefaceTextView textBlog,
      @NonNull TypefaceTextView titleBlog, @NonNull LinearLayout userLayoutBlog,
      @NonNull TypefaceTextView userNameBlog, @NonNull View view) {
    this.rootView = rootView;
    this.blogImage = blogImage;
    this.cvBlog = cvBlog;
    this.textBlog = textBlog;
    this.titleBlog = titleBlog;
    this.userLayoutBlog = userLayoutBlog;
    this.userNameBlog = userNameBlog;
    this.view = view;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates without attaching so that the root, not the parent, is returned. When
    // attachToParent is true, parent must be non-null for the add below.
    View root = inflater.inflate(R.layout.feed_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of feed_blog. The cast at the end fails for any other
   * root type even if all ids resolve.
   */
  @NonNull
  public static FeedBlogBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.blogImage;
      ImageView blogImage = ViewBindings.findChildViewById(rootView, id);
      if (blogImage == null) {
        break missingId;
      }

      id = R.id.cvBlog;
      CardView cvBlog = ViewBindings.findChildViewById(rootView, id);
      if (cvBlog == null) {
        break missingId;
      }

      id = R.id.textBlog;
      TypefaceTextView textBlog = ViewBindings.findChildViewById(rootView, id);
      if (textBlog == null) {
        break missingId;
      }

      id = R.id.titleBlog;
      TypefaceTextView titleBlog = ViewBindings.findChildViewById(rootView, id);
      if (titleBlog == null) {
        break missingId;
      }

      id = R.id.userLayoutBlog;
      LinearLayout userLayoutBlog = ViewBindings.findChildViewById(rootView, id);
      if (userLayoutBlog == null) {
        break missingId;
      }

      // The resource id is user_name_blog while the field is userNameBlog. A missing view here is
      // reported by the id's own resource name.
      id = R.id.user_name_blog;
      TypefaceTextView userNameBlog = ViewBindings.findChildViewById(rootView, id);
      if (userNameBlog == null) {
        break missingId;
      }

      // Any view type matches this lookup, so only a missing id, not a type change, can fail it.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new FeedBlogBinding((LinearLayout) rootView, blogImage, cvBlog, textBlog, titleBlog,
          userLayoutBlog, userNameBlog, view);
    }
    // Example: if titleBlog and view are both absent, id is R.id.titleBlog at the break, so that
    // name is reported and view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
