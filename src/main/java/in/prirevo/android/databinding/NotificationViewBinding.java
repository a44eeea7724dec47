/*
 * Binds the four required children of the notification_view layout, under a RelativeLayout root,
 * to typed fields. inflate builds the tree from the layout and passes its root to bind. bind finds
 * each child by id in a fixed order and stops at the first one that is absent. The resulting
 * object only holds references into that tree and is not changed after construction.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class NotificationViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView notificationImageView;

    @NonNull
    public final TextView notificationText;

    @NonNull
    public final TextView notificationTitle;

    @NonNull
    public final LinearLayout topLayout;

    /**
     * Reached only from bind, after all four lookups have returned non-null views.
     */
    private NotificationViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView notificationImageView, @NonNull TextView notificationText,
            @NonNull TextView notificationTitle, @NonNull LinearLayout topLayout) {
        this.rootView = rootView;
        this.notificationImageView = notificationImageView;
        this.notificationText = notificationText;
        this.notificationTitle = notificationTitle;
        this.topLayout = topLayout;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout params without adding
        // the view. The optional addView then does the attaching, so attachToParent true with a
        // null parent throws on that call.
        View root = inflater.inflate(R.layout.notification_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is set before each lookup so that, on a break, it names the view that was just
            // found missing.
            id = R.id.notification_imageView;
            ImageView notificationImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.notification_imageView);
            if (notificationImageView == null) {
                break missingId;
            }

            id = R.id.notification_text;
            TextView notificationText = (TextView) ViewBindings.findChildViewById(rootView, R.id.notification_text);
            if (notificationText == null) {
                break missingId;
            }

            id = R.id.notification_title;
            TextView notificationTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.notification_title);
            if (notificationTitle == null) {
                break missingId;
            }

            id = R.id.topLayout;
            LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.topLayout);
            if (topLayout == null) {
                break missingId;
            }

            // The root cast happens only after all children are found, so a root that is not a
            // RelativeLayout throws ClassCastException here.
            return new NotificationViewBinding((RelativeLayout) rootView, notificationImageView,
                    notificationText, notificationTitle, topLayout);
        }
        // getResourceName turns the int id into its package:type/entry name for the message. For
        // example, a missing notification_title gives a name ending in id/notification_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
