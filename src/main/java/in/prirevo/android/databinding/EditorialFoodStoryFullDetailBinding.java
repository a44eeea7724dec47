/*
 * Binds the views of the editorial_food_story_full_detail layout to typed public fields so callers
 * reach them without repeated lookups. Both inflate overloads end in bind. bind looks up 23 child
 * views by id in a fixed order and wraps the toolbar view in its own ToolbarSimpleBinding before
 * calling the private constructor. A binding therefore exists only when every lookup succeeded.
 * The first failed lookup ends bind with a NullPointerException naming that id, and no partial
 * binding is ever returned.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceButton;
import in.prirevo.android.fonts.TypefaceTextView;

/**
 * Holds final references only, so one instance stays tied to the one inflated view tree it was
 * built from.
 */
public final class EditorialFoodStoryFullDetailBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the root typed as RelativeLayout
   * without being able to replace it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TypefaceTextView commentsText;

  @NonNull
  public final TypefaceTextView content;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TypefaceButton likeButton;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TypefaceTextView noCommentsText;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TypefaceTextView qaUserName;

  @NonNull
  public final RelativeLayout questionLayout;

  @NonNull
  public final ImageView selfUserImage;

  @NonNull
  public final LinearLayout taggedLayout;

  @NonNull
  public final ImageView taggedRecipeImage;

  @NonNull
  public final TypefaceTextView taggedRecipeName;

  @NonNull
  public final TypefaceTextView taggedRecipeUsername;

  @NonNull
  public final TypefaceTextView title;

  /**
   * Unlike the other fields this is a nested binding, not a view, so toolbar children are reached
   * as toolbar.someField rather than by a second lookup.
   */
  @NonNull
  public final ToolbarSimpleBinding toolbar;

  @NonNull
  public final ImageView userImageQA;

  @NonNull
  public final TypefaceTextView userReplyText;

  @NonNull
  public final TypefaceTextView username;

  @NonNull
  public final TypefaceButton viewAllComments;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TypefaceTextView writeComment;

  private EditorialFoodStoryFullDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TypefaceTextView commentsText,
      @NonNull TypefaceTextView content, @NonNull ImageView coverImage,
      @NonNull TypefaceButton likeButton, @NonNull LinearLayout line,
      @NonNull TypefaceTextView noCommentsText, @NonNull ImageView playIcon,
      @NonNull TypefaceTextView qaUserName, @NonNull RelativeLayout questionLayout,
      @NonNull ImageView selfUserImage, @NonNull LinearLayout taggedLayout,
      @NonNull ImageView taggedRecipeImage, @NonNull TypefaceTextView taggedRecipeName,
      @NonNull TypefaceTextView taggedRecipeUsername, @NonNull TypefaceTextView title,
      @NonNull ToolbarSimpleBinding toolbar, @NonNull ImageView userImageQA,
      @NonNull TypefaceTextView userReplyText, @NonNull TypefaceTextView username,
      @NonNull TypefaceButton viewAllComments, @NonNull WebView webView,
      @NonNull TypefaceTextView writeComment) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.commentsText = commentsText;
    this.content = content;
    this.coverImage = coverImage;
    this.likeButton = likeButton;
    this.line = line;
    this.noCommentsText = noCommentsText;
    this.playIcon = playIcon;
    this.qaUserName = qaUserName;
    this.questionLayout = questionLayout;
    this.selfUserImage = selfUserImage;
    this.taggedLayout = taggedLayout;
    this.taggedRecipeImage = taggedRecipeImage;
    this.taggedRecipeName = taggedRecipeName;
    this.taggedRecipeUsername = taggedRecipeUsername;
    this.title = title;
    this.toolbar = toolbar;
    this.userImageQA = userImageQA;
    this.userReplyText = userReplyText;
    this.username = username;
    this.viewAllComments = viewAllComments;
    this.webView = webView;
    this.writeComment = writeComment;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the returned root is detached and the caller
   * must add it to a view hierarchy itself.
   */
  @NonNull
  public static EditorialFoodStoryFullDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView fails
   * with a NullPointerException after inflation has already run.
   */
  @NonNull
  public static EditorialFoodStoryFullDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout parameters can be built for that parent type, but always
    // passes false so the root is returned rather than the parent. The attach is done by hand
    // below.
    View root = inflater.inflate(R.layout.editorial_food_story_full_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout. Every id must be found below it, and the root
   * itself must be a RelativeLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static EditorialFoodStoryFullDetailBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    // id is reassigned before each lookup, so when a break happens it still holds the id that just
    // failed.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.commentsText;
      TypefaceTextView commentsText = ViewBindings.findChildViewById(rootView, id);
      if (commentsText == null) {
        break missingId;
      }

      id = R.id.content;
      TypefaceTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.likeButton;
      TypefaceButton likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.noCommentsText;
      TypefaceTextView noCommentsText = ViewBindings.findChildViewById(rootView, id);
      if (noCommentsText == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.qa_userName;
      TypefaceTextView qaUserName = ViewBindings.findChildViewById(rootView, id);
      if (qaUserName == null) {
        break missingId;
      }

      id = R.id.questionLayout;
      RelativeLayout questionLayout = 
          ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.selfUserImage;
      ImageView selfUserImage = ViewBindings.findChildViewById(rootView, id);
      if (selfUserImage == null) {
        break missingId;
      }

      id = R.id.taggedLayout;
      LinearLayout taggedLayout = ViewBindings.findChildViewById(rootView, id);
      if (taggedLayout == null) {
        break missingId;
      }

      id = R.id.taggedRecipeImage;
      ImageView taggedRecipeImage = ViewBindings.findChildViewById(rootView, id);
      if (taggedRecipeImage == null) {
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

      id = R.id.title;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only ToolbarSimpleBinding.bind needs its contents. Any
      // error from inside that call comes from ToolbarSimpleBinding, not from the missingId block.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining six lookups run. If one of those later
      // lookups fails, this object is simply dropped along with the exception.
      ToolbarSimpleBinding binding_toolbar = ToolbarSimpleBinding.bind(toolbar);

      id = R.id.userImageQA;
      ImageView userImageQA = ViewBindings.findChildViewById(rootView, id);
      if (userImageQA == null) {
        break missingId;
      }

      id = R.id.userReplyText;
      TypefaceTextView userReplyText = ViewBindings.findChildViewById(rootView, id);
      if (userReplyText == null) {
        break missingId;
      }

      id = R.id.username;
      TypefaceTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.viewAllComments;
      TypefaceButton viewAllComments = ViewBindings.findChildViewById(rootView, id);
      if (viewAllComments == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.writeComment;
      TypefaceTextView writeComment = ViewBindings.findChildViewById(rootView, id);
      if (writeComment == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null views. The cast to RelativeLayout is
      // the one check here that is not done by id.
      return new EditorialFoodStoryFullDetailBinding((RelativeLayout) rootView, bottomLayout,
          commentsText, content, coverImage, likeButton, line, noCommentsText, playIcon,
          qaUserName, questionLayout, selfUserImage, taggedLayout, taggedRecipeImage,
          taggedRecipeName, taggedRecipeUsername, title, binding_toolbar, userImageQA,
          userReplyText, username, viewAllComments, webView, writeComment);
    }
    // Example: if both commentsText and title are absent, the break happens at commentsText first.
    // id still holds R.id.commentsText, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not an inflation error, so callers catching layout problems must
    // expect this type from bind and from both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
