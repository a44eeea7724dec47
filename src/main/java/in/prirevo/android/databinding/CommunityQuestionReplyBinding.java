/*
 * Holds typed references to nineteen child views of the community_question_reply layout. They
 * include a reply text field, a post control, a list, and views named for tagged recipes and
 * videos. The inflate overloads build the tree and pass its root to bind, which resolves every
 * child by ID in a fixed order and constructs the holder only when all are found; the root itself
 * must be a RelativeLayout. All fields are final and set once in the private constructor, so a
 * holder always refers to a single inflated tree.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceEditText;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class CommunityQuestionReplyBinding {
  /**
   * Returned by getRoot; unlike the public fields, it is reachable only through that method.
   */
  private final RelativeLayout rootView;

  public final CardView cvBlog;

  public final ImageView playIcon;

  /**
   * Typed as a text view, not a button, so bind's cast requires the view with this ID to be a
   * TypefaceTextView or a subclass.
   */
  public final TypefaceTextView postButton;

  public final ImageView qaImage;

  /**
   * The only editable view in this holder; bind casts it to TypefaceEditText, so the layout must
   * use that type or a subclass here.
   */
  public final TypefaceEditText qaQuestionReply;

  /**
   * A plain RecyclerView here, while the answer and questions-all holders expect
   * FlingControlRecyclerView under the same ID name. Each holder checks only its own layout.
   */
  public final RecyclerView recyclerView;

  public final ImageView removeRecipe;

  public final TypefaceTextView tagRecipe;

  public final ImageView tagRecipeImage;

  public final RelativeLayout taggedImageLayout;

  public final TypefaceTextView taggedRecipeName;

  public final TypefaceTextView taggedRecipeUsername;

  public final TypefaceTextView taggedType;

  public final ImageView taggedVideoImage;

  public final TypefaceTextView taggedVideoName;

  public final LinearLayout tagsLayout;

  public final LinearLayout textLayout;

  public final TypefaceTextView topBar;

  public final LinearLayout videoLayout;

  /**
   * Private so that every instance comes from bind, which passes only non-null views.
   */
  private CommunityQuestionReplyBinding(RelativeLayout rootView, CardView cvBlog,
      ImageView playIcon, TypefaceTextView postButton, ImageView qaImage,
      TypefaceEditText qaQuestionReply, RecyclerView recyclerView, ImageView removeRecipe,
      TypefaceTextView tagRecipe, ImageView tagRecipeImage, RelativeLayout taggedImageLayout,
      TypefaceTextView taggedRecipeName, TypefaceTextView taggedRecipeUsername,
      TypefaceTextView taggedType, ImageView taggedVideoImage, TypefaceTextView taggedVideoName,
      LinearLayout tagsLayout, LinearLayout textLayout, TypefaceTextView topBar,
      LinearLayout videoLayout) {
    this.rootView = rootView;
    this.cvBlog = cvBlog;
    this.playIcon = playIcon;
    this.postButton = postButton;
    this.qaImage = qaImage;
    this.qaQuestionReply = qaQuestionReply;
    this.recyclerView = recyclerView;
    this.removeRecipe = removeRecipe;
    this.tagRecipe = tagRecipe;
    this.tagRecipeImage = tagRecipeImage;
    this.taggedImageLayout = taggedImageLayout;
    this.taggedRecipeName = taggedRecipeName;
    this.taggedRecipeUsername = taggedRecipeUsername;
    this.taggedType = taggedType;
    this.taggedVideoImage = taggedVideoImage;
    this.taggedVideoName = taggedVideoName;
    this.tagsLayout = tagsLayout;
    this.textLayout = textLayout;
    this.topBar = topBar;
    this.videoLayout = videoLayout;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Nineteen lookups run in declaration order. Any view absent from the tree stops the chain at
   * that point, and the exception names it.
   */
  public static CommunityQuestionReplyBinding bind(View rootView) {
    // A missing required child leaves the block; its ID is then reported in the exception.
    int id;
    missingId: {
      // Searches the views beneath rootView, so the root itself cannot satisfy any of these IDs.
      id = R.id.cvBlog;
      CardView cvBlog = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvBlog == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.postButton;
      TypefaceTextView postButton =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (postButton == null) {
        break missingId;
      }

      id = R.id.qa_image;
      ImageView qaImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qaImage == null) {
        break missingId;
      }

      id = R.id.qa_question_reply;
      TypefaceEditText qaQuestionReply =
          (TypefaceEditText) ViewBindings.findChildViewById(rootView, id);
      if (qaQuestionReply == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remove_recipe;
      ImageView removeRecipe = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (removeRecipe == null) {
        break missingId;
      }

      id = R.id.tagRecipe;
      TypefaceTextView tagRecipe =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (tagRecipe == null) {
        break missingId;
      }

      id = R.id.tagRecipeImage;
      ImageView tagRecipeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tagRecipeImage == null) {
        break missingId;
      }

      id = R.id.taggedImageLayout;
      RelativeLayout taggedImageLayout =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (taggedImageLayout == null) {
        break missingId;
      }

      id = R.id.taggedRecipeName;
      TypefaceTextView taggedRecipeName =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (taggedRecipeName == null) {
        break missingId;
      }

      id = R.id.taggedRecipeUsername;
      TypefaceTextView taggedRecipeUsername =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (taggedRecipeUsername == null) {
        break missingId;
      }

      id = R.id.taggedType;
      TypefaceTextView taggedType =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (taggedType == null) {
        break missingId;
      }

      id = R.id.taggedVideoImage;
      ImageView taggedVideoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (taggedVideoImage == null) {
        break missingId;
      }

      id = R.id.taggedVideoName;
      TypefaceTextView taggedVideoName =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (taggedVideoName == null) {
        break missingId;
      }

      id = R.id.tagsLayout;
      LinearLayout tagsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // top_bar is also looked up by the answer holder. An ID name can repeat across layouts
      // because each bind searches only its own tree.
      id = R.id.top_bar;
      TypefaceTextView topBar = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      LinearLayout videoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      return new CommunityQuestionReplyBinding((RelativeLayout) rootView, cvBlog, playIcon,
          postButton, qaImage, qaQuestionReply, recyclerView, removeRecipe, tagRecipe,
          tagRecipeImage, taggedImageLayout, taggedRecipeName, taggedRecipeUsername, taggedType,
          taggedVideoImage, taggedVideoName, tagsLayout, textLayout, topBar, videoLayout);
    }
    // For example, if the tree has every view but videoLayout, all eighteen earlier checks pass
    // and the message names videoLayout's ID, the last one tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CommunityQuestionReplyBinding inflate(LayoutInflater inflater) {
    // Supplies no parent and false, so the attach branch is skipped and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  public static CommunityQuestionReplyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach off so that bind gets the layout root. Passing parent still lets the
    // inflater build layout parameters suited to it.
    View root = inflater.inflate(R.layout.community_question_reply, parent, false);
    // addView runs before bind, so if a view turns out to be missing, the exception comes after
    // the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
