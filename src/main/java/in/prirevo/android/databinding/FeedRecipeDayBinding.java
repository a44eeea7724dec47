/*
 * Maps the feed_recipe_day layout to final fields on one object: a card, an image, two text views
 * and a plain view under a LinearLayout root. bind fetches each of the five children by id from
 * the root's descendants. The first absent one stops the walk, and its resource name goes into a
 * NullPointerException. Both inflate overloads build the layout without letting the inflater
 * attach it, optionally add it to the parent, and then bind it.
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

public final class FeedRecipeDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBlog;

  @NonNull
  public final ImageView recipeDayImage;

  @NonNull
  public final TypefaceTextView recipeDaytitle;

  /**
   * Backed by the id recipe_of_day_text; the field name drops the underscores.
   */
  @NonNull
  public final TypefaceTextView recipeOfDayText;

  /**
   * Typed as plain View, so any widget with the id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private FeedRecipeDayBinding(@NonNull LinearLayout rootView, @NonNull CardView cvBlog,
      @NonNull ImageView recipeDayImage, @NonNull TypefaceTextView recipeDaytitle,
      @NonNull TypefaceTextView recipeOfDayText, @NonNull View view) {
    this.rootView = rootView;
    this.cvBlog = cvBlog;
    this.recipeDayImage = recipeDayImage;
    this.recipeDaytitle = recipeDaytitle;
    this.recipeOfDayText = recipeOfDayText;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedRecipeDayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // For example, with cvBlog and recipeDayImage found but recipeDaytitle missing, the break
    // fires with id set to R.id.recipeDaytitle, and the last two ids are never looked up.
    missingId: {
      id = R.id.cvBlog;
      CardView cvBlog = ViewBindings.findChildViewById(rootView, id);
      if (cvBlog == null) {
        break missingId;
      }

      id = R.id.recipeDayImage;
      ImageView recipeDayImage = ViewBindings.findChildViewById(rootView, id);
      if (recipeDayImage == null) {
        break missingId;
      }

      id = R.id.recipeDaytitle;
      TypefaceTextView recipeDaytitle = ViewBindings.findChildViewById(rootView, id);
      if (recipeDaytitle == null) {
        break missingId;
      }

      id = R.id.recipe_of_day_text;
      TypefaceTextView recipeOfDayText = ViewBindings.findChildViewById(rootView, id);
      if (recipeOfDayText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException after all five lookups
      // succeed.
      return new FeedRecipeDayBinding((LinearLayout) rootView, cvBlog, recipeDayImage,
          recipeDaytitle, recipeOfDayText, view);
    }
    // The id is turned into its resource name only here, on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FeedRecipeDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedRecipeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; whether the view is added depends on
    // the flag.
    View root = inflater.inflate(R.layout.feed_recipe_day, parent, false);
    if (attachToParent) {
      // A null parent with a true flag throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
