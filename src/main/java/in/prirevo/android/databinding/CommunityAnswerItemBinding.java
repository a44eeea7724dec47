/*
 * Collects the eleven child views of a community_answer_item layout into one object. They include
 * the answer's text views, a menu button, a play icon, the user image and user row, and a
 * tagged-recipe block with its own image, name and username. Inflation through either inflate
 * overload ends in bind, which resolves every view by id in declaration order before calling the
 * private constructor. A missing view is reported by id through a NullPointerException, so any
 * instance that exists has all eleven fields set.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class CommunityAnswerItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView answerText;

  @NonNull
  public final ImageButton menu;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TypefaceTextView qaAnswer;

  @NonNull
  public final ImageView taggedRecipeImage;

  /**
   * Kept as its own field alongside the tagged-recipe image, name and username views, each found
   * by a separate lookup.
   */
  @NonNull
  public final LinearLayout taggedRecipeLayout;

  @NonNull
  public final TypefaceTextView taggedRecipeName;

  @NonNull
  public final TypefaceTextView taggedRecipeUsername;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final LinearLayout userLayout;

  private CommunityAnswerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView answerText, @NonNull ImageButton menu, @NonNull ImageView playIcon,
      @NonNull TypefaceTextView qaAnswer, @NonNull ImageView taggedRecipeImage,
      @NonNull LinearLayout taggedRecipeLayout, @NonNull TypefaceTextView taggedRecipeName,
      @NonNull TypefaceTextView taggedRecipeUsername, @NonNull LinearLayout textLayout,
      @NonNull ImageView userImage, @NonNull LinearLayout userLayout) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.menu = menu;
    this.playIcon = playIcon;
    this.qaAnswer = qaAnswer;
    this.taggedRecipeImage = taggedRecipeImage;
    this.taggedRecipeLayout = taggedRecipeLayout;
    this.taggedRecipeName = taggedRecipeName;
    this.taggedRecipeUsername = taggedRecipeUsername;
    this.textLayout = textLayout;
    this.userImage = userImage;
    this.userLayout = userLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("NullableProblems")
  public static CommunityAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and its own layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_answer_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ReturnValueIgnored")
  public static CommunityAnswerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eleven steps writes id before searching. This is what lets the code after the
    // block name the view that failed.
    missingId: {
      id = R.id.answerText;
      TypefaceTextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageButton menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      // qa_answer and answerText are different ids with separate lookups, and both views must be
      // present.
      id = R.id.qa_answer;
      TypefaceTextView qaAnswer = ViewBindings.findChildViewById(rootView, id);
      if (qaAnswer == null) {
        break missingId;
      }

      id = R.id.taggedRecipeImage;
      ImageView taggedRecipeImage = ViewBindings.findChildViewById(rootView, id);
      if (taggedRecipeImage == null) {
        break missingId;
      }

      id = R.id.taggedRecipeLayout;
      LinearLayout taggedRecipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (taggedRecipeLayout == null) {
        break missingId;
      }

      id = R.id.taggedRecipeName;
      TypefaceTextView taggedRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (taggedRecipeName == null) {
        break missingId;
      }

      id = R.id.taggedRecipeUsername;
      TypefaceTextView taggedRecipeUsername = ViewBindings.findChildViewById(rootView, id);
      if (taggedRecipeUsername == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userLayout;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. There are four TypefaceTextView, three
      // ImageView and three LinearLayout arguments, so reordering within a type would compile and
      // silently bind the wrong views.
      return new CommunityAnswerItemBinding((RelativeLayout) rootView, answerText, menu, playIcon,
          qaAnswer, taggedRecipeImage, taggedRecipeLayout, taggedRecipeName, taggedRecipeUsername,
          textLayout, userImage, userLayout);
    }
    // Example: a layout without userLayout passes the first ten checks, breaks with id =
    // R.id.userLayout, and throws with that resource name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
