/*
 * Binds the full_video_tool_main layout. It collects four buttons, three button groups, the bottom
 * layout, two main containers, a RecyclerView, a sticker ImageView and its parent, a remove
 * button, a height view and a nested toolbar binding. inflate creates the tree, attaches it by
 * hand if asked and passes the root to bind. bind searches each id in declaration order beneath
 * the root, and the first id it cannot find ends the search with a NullPointerException naming it.
 * The LinearLayout root is kept both as rootView and as linearRoot. The toolbar child is not
 * stored as a view: it is wrapped by its own binding class, so that binding's lookups run inside
 * this one.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class FullVideoToolMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addOldVideo;

  @NonNull
  public final Button addPicture;

  @NonNull
  public final Button addSlide;

  @NonNull
  public final Button addText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout buttonsAdd;

  @NonNull
  public final LinearLayout buttonsInitial;

  @NonNull
  public final LinearLayout buttonsTextEdit;

  @NonNull
  public final LinearLayout linearRoot;

  /**
   * Holds the RelativeLayout with id main_layout. The FrameLayout with the separate id mainLayout
   * is kept in mainLayout1, so the two names point to different views.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final FrameLayout mainLayout1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sticker;

  @NonNull
  public final RelativeLayout stickerParent;

  @NonNull
  public final Button textEntityRemove;

  /**
   * This is a binding object for the included toolbar, not a view. Its own fields give access to
   * the toolbar's children, and the toolbar view itself is reached through its getRoot.
   */
  @NonNull
  public final ToolbarWithButtonBinding toolbar;

  @NonNull
  public final View viewHeight;

  private FullVideoToolMainBinding(@NonNull LinearLayout rootView, @NonNull Button addOldVideo,
      @NonNull Button addPicture, @NonNull Button addSlide, @NonNull Button addText,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout buttonsAdd,
      @NonNull LinearLayout buttonsInitial, @NonNull LinearLayout buttonsTextEdit,
      @NonNull LinearLayout linearRoot, @NonNull RelativeLayout mainLayout,
      @NonNull FrameLayout mainLayout1, @NonNull RecyclerView recyclerView,
      @NonNull ImageView sticker, @NonNull RelativeLayout stickerParent,
      @NonNull Button textEntityRemove, @NonNull ToolbarWithButtonBinding toolbar,
      @NonNull View viewHeight) {
    this.rootView = rootView;
    this.addOldVideo = addOldVideo;
    this.addPicture = addPicture;
    this.addSlide = addSlide;
    this.addText = addText;
    this.bottomLayout = bottomLayout;
    this.buttonsAdd = buttonsAdd;
    this.buttonsInitial = buttonsInitial;
    this.buttonsTextEdit = buttonsTextEdit;
    this.linearRoot = linearRoot;
    this.mainLayout = mainLayout;
    this.mainLayout1 = mainLayout1;
    this.recyclerView = recyclerView;
    this.sticker = sticker;
    this.stickerParent = stickerParent;
    this.textEntityRemove = textEntityRemove;
    this.toolbar = toolbar;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullVideoToolMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullVideoToolMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the inflater returns this layout's root rather than the parent. A
    // true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.full_video_tool_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullVideoToolMainBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookups follow the field order. A layout that lacks several of these ids reports only
      // the first one in this sequence, so fixing errors one at a time may surface the next.
      id = R.id.add_old_video;
      Button addOldVideo = ViewBindings.findChildViewById(rootView, id);
      if (addOldVideo == null) {
        break missingId;
      }

      id = R.id.add_picture;
      Button addPicture = ViewBindings.findChildViewById(rootView, id);
      if (addPicture == null) {
        break missingId;
      }

      id = R.id.add_slide;
      Button addSlide = ViewBindings.findChildViewById(rootView, id);
      if (addSlide == null) {
        break missingId;
      }

      id = R.id.add_text;
      Button addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.buttonsAdd;
      LinearLayout buttonsAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonsAdd == null) {
        break missingId;
      }

      id = R.id.buttonsInitial;
      LinearLayout buttonsInitial = ViewBindings.findChildViewById(rootView, id);
      if (buttonsInitial == null) {
        break missingId;
      }

      id = R.id.buttonsTextEdit;
      LinearLayout buttonsTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonsTextEdit == null) {
        break missingId;
      }

      // The root is cast here rather than at the start, so a root that is not a LinearLayout is
      // noticed only after the eight lookups above have succeeded. linearRoot is the same object
      // later stored as rootView.
      LinearLayout linearRoot = (LinearLayout) rootView;

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // This id differs from main_layout above, so the two lookups can return different views of
      // different classes. Each one must match its declared type, or the assignment throws a
      // ClassCastException.
      id = R.id.mainLayout;
      FrameLayout mainLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sticker;
      ImageView sticker = ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.sticker_parent;
      RelativeLayout stickerParent = ViewBindings.findChildViewById(rootView, id);
      if (stickerParent == null) {
        break missingId;
      }

      id = R.id.text_entity_remove;
      Button textEntityRemove = ViewBindings.findChildViewById(rootView, id);
      if (textEntityRemove == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is first found as a plain View, so only its presence is checked at this point.
      // The class check on its contents happens in the nested bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view exception for the toolbar's children. In
      // that case view_height below is never checked, and the message names a toolbar child id
      // instead of one from this layout.
      ToolbarWithButtonBinding toolbarBinding = ToolbarWithButtonBinding.bind(toolbar);

      id = R.id.view_height;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      return new FullVideoToolMainBinding((LinearLayout) rootView, addOldVideo, addPicture,
          addSlide, addText, bottomLayout, buttonsAdd, buttonsInitial, buttonsTextEdit, linearRoot,
          mainLayout, mainLayout1, recyclerView, sticker, stickerParent, textEntityRemove,
          toolbarBinding, viewHeight);
    }
    // For example, if every view up to sticker_parent is found but text_entity_remove is not, id
    // is still R.id.text_entity_remove, and getResourceName turns it into
    // <package>:id/text_entity_remove for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
