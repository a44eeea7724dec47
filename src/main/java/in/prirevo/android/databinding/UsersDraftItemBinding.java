/*
 * Wraps the users_draft_item layout: a RelativeLayout root that also serves as mainView, plus five
 * children found by ID, namely a delete button, a description text, a picture, a text LinearLayout
 * and a title text. bind checks them in that order, taking the root as mainView between the second
 * and third lookups. It builds the binding only if all five exist.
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
import androidx.viewbinding.ViewBinding;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class UsersDraftItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageButton deleteDraft;

  public final TypefaceTextView descriptionDraft;

  /**
   * Holds the same object that getRoot() returns, not a child found by ID.
   */
  public final RelativeLayout mainView;

  public final ImageView picDraft;

  public final LinearLayout textLayout;

  public final TypefaceTextView titleDraft;

  private UsersDraftItemBinding(RelativeLayout rootView, ImageButton deleteDraft,
      TypefaceTextView descriptionDraft, RelativeLayout mainView, ImageView picDraft,
      LinearLayout textLayout, TypefaceTextView titleDraft) {
    this.rootView = rootView;
    this.deleteDraft = deleteDraft;
    this.descriptionDraft = descriptionDraft;
    this.mainView = mainView;
    this.picDraft = picDraft;
    this.textLayout = textLayout;
    this.titleDraft = titleDraft;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static UsersDraftItemBinding bind(View rootView) {
    // ID of the view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = R.id.deleteDraft;
      ImageButton deleteDraft = ViewBindings.findChildViewById(rootView, id);
      if (deleteDraft == null) {
        break missingId;
      }

      id = R.id.description_draft;
      TypefaceTextView descriptionDraft = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDraft == null) {
        break missingId;
      }

      // The root is cast here, before pic_draft is looked up, so a root that is not a
      // RelativeLayout throws ClassCastException even if later children are missing. id still
      // holds R.id.description_draft at this point, but no break follows until it changes.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.pic_draft;
      ImageView picDraft = ViewBindings.findChildViewById(rootView, id);
      if (picDraft == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.title_draft;
      TypefaceTextView titleDraft = ViewBindings.findChildViewById(rootView, id);
      if (titleDraft == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field; it has already passed the same
      // cast above.
      return new UsersDraftItemBinding((RelativeLayout) rootView, deleteDraft, descriptionDraft,
          mainView, picDraft, textLayout, titleDraft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UsersDraftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsersDraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind runs on the same tree whether or not it
    // is then added to parent.
    View root = inflater.inflate(R.layout.users_draft_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
