/*
 * Holds typed references to nine child views of the community_questions_all layout. Among them are
 * a swipe-to-refresh container, a list, an auto-scrolling pager and a circular user image. Views
 * are either inflated through the inflate overloads or supplied to bind, and both routes end in
 * bind's ordered lookup by ID. The holder exists only when every child is found and has the type
 * its field declares; the first missing ID is reported in a NullPointerException.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.FlingControlRecyclerView;
import in.prirevo.android.custom_views.autoscrollviewpager.AutoScrollViewPager;

import androidx.viewbinding.ViewBindings;

public final class CommunityQuestionsAllBinding {
  private final RelativeLayout rootView;

  /**
   * Untyped View: bind does no cast, so any view type with this ID is accepted.
   */
  public final View divider;

  public final ImageView imageUpload;

  public final TextView noComments;

  /**
   * A RelativeLayout here, while the answer holder expects a TypefaceTextView under the same
   * qa_hint name. Each layout defines its own view for that ID.
   */
  public final RelativeLayout qaHint;

  public final FlingControlRecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView textStatusBox;

  /**
   * Requires the circleimageview library's CircleImageView, so a plain ImageView with this ID
   * fails bind's cast.
   */
  public final CircleImageView userImageQA;

  public final AutoScrollViewPager viewpagerWhatsappGroup;

  private CommunityQuestionsAllBinding(RelativeLayout rootView, View divider, ImageView imageUpload,
      TextView noComments, RelativeLayout qaHint, FlingControlRecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TextView textStatusBox, CircleImageView userImageQA,
      AutoScrollViewPager viewpagerWhatsappGroup) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageUpload = imageUpload;
    this.noComments = noComments;
    this.qaHint = qaHint;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textStatusBox = textStatusBox;
    this.userImageQA = userImageQA;
    this.viewpagerWhatsappGroup = viewpagerWhatsappGroup;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup and cast happen together for each child, so a wrong type throws ClassCastException at
   * its own lookup, before any later ID is checked for absence.
   */
  public static CommunityQuestionsAllBinding bind(View rootView) {
    // A missing required child leaves the block; its ID is then reported in the exception.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_upload;
      ImageView imageUpload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageUpload == null) {
        break missingId;
      }

      id = R.id.noComments;
      TextView noComments = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noComments == null) {
        break missingId;
      }

      id = R.id.qa_hint;
      RelativeLayout qaHint = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (qaHint == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      FlingControlRecyclerView recyclerView =
          (FlingControlRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_status_box;
      TextView textStatusBox = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textStatusBox == null) {
        break missingId;
      }

      id = R.id.userImageQA;
      CircleImageView userImageQA =
          (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userImageQA == null) {
        break missingId;
      }

      // This is the last lookup: reaching the constructor means all nine views were found and
      // cast.
      id = R.id.viewpager_whatsapp_group;
      AutoScrollViewPager viewpagerWhatsappGroup =
          (AutoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpagerWhatsappGroup == null) {
        break missingId;
      }

      return new CommunityQuestionsAllBinding((RelativeLayout) rootView, divider, imageUpload,
          noComments, qaHint, recyclerView, swipeRefreshLayout, textStatusBox, userImageQA,
          viewpagerWhatsappGroup);
    }
    // getResourceName turns the integer ID back into its resource name for a readable message, for
    // example one ending in id/noComments when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CommunityQuestionsAllBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); with no parent, the attach branch is skipped.
    return inflate(inflater, null, false);
  }

  public static CommunityQuestionsAllBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays off so the call returns the layout root, which bind casts to RelativeLayout;
    // attaching during inflation would return parent instead.
    View root = inflater.inflate(R.layout.community_questions_all, parent, false);
    // Requires a non-null parent when true. Because addView happens before bind, the root remains
    // attached if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
