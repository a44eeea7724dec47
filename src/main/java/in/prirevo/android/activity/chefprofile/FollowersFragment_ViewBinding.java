/*
 * Binds the followers fragment's list, message text and progress bar by resource id when
 * constructed, and nulls those fields again on unbind. Each lookup uses findRequiredViewAsType, so
 * a missing or mistyped view fails right here, and the quoted field name appears in the error.
 */
package in.prirevo.android.activity.chefprofile;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.prirevo.android.R;

public class FollowersFragment_ViewBinding implements Unbinder {
  private FollowersFragment target;

  public FollowersFragment_ViewBinding(FollowersFragment target, View source) {
    this.target = target;

    target.recyclerFollowersFollowing = Utils.findRequiredViewAsType(source, R.id.recycler_followers_following, "field 'recyclerFollowersFollowing'", RecyclerView.class);
    target.textMessage = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'textMessage'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FollowersFragment target = this.target;
    // The first unbind nulls target, so a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerFollowersFollowing = null;
    target.textMessage = null;
    target.progressBar = null;
  }
}
