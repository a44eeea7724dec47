/*
 * Gives typed access to the three required children of the partial_follow_unfollow_buttons layout
 * under a RelativeLayout root. inflate creates the tree and hands its root to bind. bind checks
 * each child in order and either builds the instance or throws, naming the first missing id.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class PartialFollowUnfollowButtonsBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout linearFollowing;

    @NonNull
    public final TextView textFollow;

    @NonNull
    public final TextView textFollowing;

    /**
     * Private, so instances only come from bind, where every argument has passed a null check.
     */
    private PartialFollowUnfollowButtonsBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout linearFollowing, @NonNull TextView textFollow,
            @NonNull TextView textFollowing) {
        this.rootView = rootView;
        this.linearFollowing = linearFollowing;
        this.textFollow = textFollow;
        this.textFollowing = textFollowing;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartialFollowUnfollowButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartialFollowUnfollowButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. The addView below attaches the root when
        // asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.partial_follow_unfollow_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartialFollowUnfollowButtonsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The order of lookups decides which id is reported: if both text_follow and
            // text_following are absent, only text_follow is named.
            id = R.id.linear_following;
            LinearLayout linearFollowing = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear_following);
            if (linearFollowing == null) {
                break missingId;
            }

            id = R.id.text_follow;
            TextView textFollow = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_follow);
            if (textFollow == null) {
                break missingId;
            }

            id = R.id.text_following;
            TextView textFollowing = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_following);
            if (textFollowing == null) {
                break missingId;
            }

            // rootView is cast here, after the lookups, so a wrong root type shows up as a
            // ClassCastException only when all children exist.
            return new PartialFollowUnfollowButtonsBinding((RelativeLayout) rootView,
                    linearFollowing, textFollow, textFollowing);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
