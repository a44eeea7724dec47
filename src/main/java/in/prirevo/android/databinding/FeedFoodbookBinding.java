/*
 * Binds the feed_foodbook layout to one object with a final field per child: a card, an image, two
 * text views and a plain view under a LinearLayout root. inflate builds the layout without letting
 * the inflater attach it, adds it to the parent itself only when asked, then passes the root to
 * bind. bind finds each child by id among the root's descendants. It either returns a binding or
 * throws, naming the first id it could not find. The fields are fixed once built, so a binding
 * stays tied to the view tree it was made from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

public final class FeedFoodbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBlog;

  @NonNull
  public final ImageView foodbookImage;

  @NonNull
  public final TypefaceTextView foodbookText;

  @NonNull
  public final TypefaceTextView foodbooktitle;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  private FeedFoodbookBinding(@NonNull LinearLayout rootView, @NonNull CardView cvBlog,
      @NonNull ImageView foodbookImage, @NonNull TypefaceTextView foodbookText,
      @NonNull TypefaceTextView foodbooktitle, @NonNull View view) {
    this.rootView = rootView;
    this.cvBlog = cvBlog;
    this.foodbookImage = foodbookImage;
    this.foodbookText = foodbookText;
    this.foodbooktitle = foodbooktitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedFoodbookBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // The five lookups run in the order cvBlog, foodbookImage, foodbook_text, foodbooktitle, view.
    // If both foodbook_text and view are absent, the message names foodbook_text, because the
    // break fires at the first miss.
    missingId: {
      id = R.id.cvBlog;
      CardView cvBlog = ViewBindings.findChildViewById(rootView, id);
      if (cvBlog == null) {
        break missingId;
      }

      id = R.id.foodbookImage;
      ImageView foodbookImage = ViewBindings.findChildViewById(rootView, id);
      if (foodbookImage == null) {
        break missingId;
      }

      // The resource id has an underscore while the field is foodbookText, so renaming the id in
      // the layout means renaming it here too.
      id = R.id.foodbook_text;
      TypefaceTextView foodbookText = ViewBindings.findChildViewById(rootView, id);
      if (foodbookText == null) {
        break missingId;
      }

      id = R.id.foodbooktitle;
      TypefaceTextView foodbooktitle = ViewBindings.findChildViewById(rootView, id);
      if (foodbooktitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, even after every child
      // was found.
      return new FeedFoodbookBinding((LinearLayout) rootView, cvBlog, foodbookImage, foodbookText,
          foodbooktitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FeedFoodbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedFoodbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater take the parent's layout
    // params without adding the view.
    View root = inflater.inflate(R.layout.feed_foodbook, parent, false);
    // The view is added by hand only when the flag is set; a null parent with a true flag throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
