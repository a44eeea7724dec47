/*
 * Binds the community_questions_user_profile layout to typed fields: inflate builds the view tree
 * and passes its root to bind, which looks up three required children by id and keeps them with
 * the root. Both entry paths end in the same checks, so a layout lacking any of those ids fails
 * with the same exception.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.FlingControlRecyclerView;
import in.prirevo.android.fonts.TypefaceTextView;

public final class CommunityQuestionsUserProfileBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TypefaceTextView noComments;

  public final FlingControlRecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so only bind creates instances, and only after every child lookup returned non-null.
   */
  private CommunityQuestionsUserProfileBinding(RelativeLayout rootView,
      TypefaceTextView noComments, FlingControlRecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.noComments = noComments;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CommunityQuestionsUserProfileBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  public static CommunityQuestionsUserProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params while attaching stays a separate step;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.community_questions_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommunityQuestionsUserProfileBinding bind(View rootView) {
    // A missing child breaks out with its id left in id for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss: if recyclerView is absent, id holds
      // R.id.recyclerView and swipeRefreshLayout is never searched.
      id = R.id.noComments;
      TypefaceTextView noComments = ViewBindings.findChildViewById(rootView, id);
      if (noComments == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      FlingControlRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new CommunityQuestionsUserProfileBinding((RelativeLayout) rootView, noComments,
          recyclerView, swipeRefreshLayout);
    }
    // getResourceName turns the int id into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
