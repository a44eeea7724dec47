/*
 * Binds the appreciation_item layout: a LinearLayout root holding two images and two text views.
 * inflate builds the tree and hands the root to bind. bind finds the four children by ID in order
 * and builds a binding with final fields. If a child is missing, it throws NullPointerException
 * naming the first missing ID.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class AppreciationItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appreciationImageView;

  @NonNull
  public final TypefaceTextView appreciationText;

  @NonNull
  public final ImageView userImageAppreciation;

  @NonNull
  public final TypefaceTextView userNameAppreciation;

  private AppreciationItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appreciationImageView, @NonNull TypefaceTextView appreciationText,
      @NonNull ImageView userImageAppreciation, @NonNull TypefaceTextView userNameAppreciation) {
    this.rootView = rootView;
    this.appreciationImageView = appreciationImageView;
    this.appreciationText = appreciationText;
    this.userImageAppreciation = userImageAppreciation;
    this.userNameAppreciation = userNameAppreciation;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppreciationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppreciationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout params. With attachToParent true, the addView
    // call requires a non-null parent.
    View root = inflater.inflate(R.layout.appreciation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppreciationItemBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup; after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.appreciation_imageView;
      // Each lookup searches below the root. A view found with the right ID but another type
      // throws ClassCastException instead of being reported as missing.
      ImageView appreciationImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appreciationImageView == null) {
        break missingId;
      }

      id = R.id.appreciationText;
      TypefaceTextView appreciationText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (appreciationText == null) {
        break missingId;
      }

      id = R.id.userImageAppreciation;
      ImageView userImageAppreciation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userImageAppreciation == null) {
        break missingId;
      }

      id = R.id.userNameAppreciation;
      TypefaceTextView userNameAppreciation = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameAppreciation == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type surfaces only once all four children
      // exist.
      return new AppreciationItemBinding((LinearLayout) rootView, appreciationImageView,
          appreciationText, userImageAppreciation, userNameAppreciation);
    }
    // Reached only via break. For example, with userImageAppreciation absent, the first two
    // lookups succeed and the message names userImageAppreciation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
