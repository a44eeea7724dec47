/*
 * Binds the appreciation layout: a CardView root holding an image and four text views. inflate
 * builds the tree and passes the root to bind. bind looks up the children by ID in order and
 * throws, naming the first one absent. appreciationCv is not a child but the root itself, so it
 * and getRoot return the same CardView.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class AppreciationBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final CardView appreciationCv;

  @NonNull
  public final ImageView appreciationImageView;

  @NonNull
  public final TypefaceTextView appreciationReply;

  @NonNull
  public final TypefaceTextView appreciationText;

  @NonNull
  public final TypefaceTextView appreciationTime;

  @NonNull
  public final TypefaceTextView userNameAppreciation;

  private AppreciationBinding(@NonNull CardView rootView, @NonNull CardView appreciationCv,
      @NonNull ImageView appreciationImageView, @NonNull TypefaceTextView appreciationReply,
      @NonNull TypefaceTextView appreciationText, @NonNull TypefaceTextView appreciationTime,
      @NonNull TypefaceTextView userNameAppreciation) {
    this.rootView = rootView;
    this.appreciationCv = appreciationCv;
    this.appreciationImageView = appreciationImageView;
    this.appreciationReply = appreciationReply;
    this.appreciationText = appreciationText;
    this.appreciationTime = appreciationTime;
    this.userNameAppreciation = userNameAppreciation;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppreciationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppreciationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout params. addView does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.appreciation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppreciationBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the message after the block names the view that was
    // not found.
    int id;
    missingId: {
      // No lookup for this one. The cast throws ClassCastException at once if the root is not a
      // CardView, before any child is searched.
      CardView appreciationCv = (CardView) rootView;

      id = R.id.appreciation_imageView;
      // findChildViewById searches below the root. A view with the right ID but another type
      // throws ClassCastException instead of being reported as missing.
      ImageView appreciationImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appreciationImageView == null) {
        break missingId;
      }

      id = R.id.appreciationReply;
      TypefaceTextView appreciationReply = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (appreciationReply == null) {
        break missingId;
      }

      id = R.id.appreciationText;
      TypefaceTextView appreciationText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (appreciationText == null) {
        break missingId;
      }

      id = R.id.appreciationTime;
      TypefaceTextView appreciationTime = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (appreciationTime == null) {
        break missingId;
      }

      id = R.id.userNameAppreciation;
      TypefaceTextView userNameAppreciation = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameAppreciation == null) {
        break missingId;
      }

      // rootView is cast again here. The same cast already succeeded above, so it cannot fail at
      // this point.
      return new AppreciationBinding((CardView) rootView, appreciationCv, appreciationImageView,
          appreciationReply, appreciationText, appreciationTime, userNameAppreciation);
    }
    // Only reached by a break. For example, if appreciationTime is absent, the image, reply and
    // text were found first and the message names appreciationTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
