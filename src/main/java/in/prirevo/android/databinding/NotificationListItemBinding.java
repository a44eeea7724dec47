/*
 * Holds typed references to the views of the notification_list_item layout so callers don't repeat
 * id lookups. Either inflate method builds the view tree and hands its root to bind. bind looks up
 * each required child by id, checks that it is present and builds the instance through the private
 * constructor. Callers that already hold an inflated tree call bind directly. Every field is set
 * once and points into that one tree, and mainView and the private root are the same
 * RelativeLayout object.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class NotificationListItemBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrowRight;

    @NonNull
    public final RelativeLayout mainView;

    @NonNull
    public final ImageView profilePicNotification;

    @NonNull
    public final LinearLayout textLayout;

    @NonNull
    public final TypefaceTextView timeNotification;

    @NonNull
    public final TypefaceTextView titleNotification;

    /**
     * Private, so bind is the only way in, and it passes a view for every parameter only after its
     * null checks pass.
     */
    private NotificationListItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView arrowRight, @NonNull RelativeLayout mainView,
            @NonNull ImageView profilePicNotification, @NonNull LinearLayout textLayout,
            @NonNull TypefaceTextView timeNotification,
            @NonNull TypefaceTextView titleNotification) {
        this.rootView = rootView;
        this.arrowRight = arrowRight;
        this.mainView = mainView;
        this.profilePicNotification = profilePicNotification;
        this.textLayout = textLayout;
        this.timeNotification = timeNotification;
        this.titleNotification = titleNotification;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below means a given parent only supplies layout
        // params during inflation. When attachToParent is true the parent must be non-null,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.notification_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.arrowRight;
            // If a view with this id exists but is of another type, the cast throws
            // ClassCastException rather than the missing-view exception.
            ImageView arrowRight = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arrowRight);
            if (arrowRight == null) {
                break missingId;
            }

            // No lookup is done: mainView is rootView itself, so a root that is not a
            // RelativeLayout fails here with a ClassCastException.
            RelativeLayout mainView = (RelativeLayout) rootView;

            id = R.id.profile_pic_notification;
            ImageView profilePicNotification = (ImageView) ViewBindings.findChildViewById(rootView, R.id.profile_pic_notification);
            if (profilePicNotification == null) {
                break missingId;
            }

            id = R.id.textLayout;
            LinearLayout textLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.textLayout);
            if (textLayout == null) {
                break missingId;
            }

            id = R.id.time_notification;
            TypefaceTextView timeNotification = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.time_notification);
            if (timeNotification == null) {
                break missingId;
            }

            id = R.id.title_notification;
            TypefaceTextView titleNotification = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.title_notification);
            if (titleNotification == null) {
                break missingId;
            }

            return new NotificationListItemBinding((RelativeLayout) rootView, arrowRight, mainView,
                    profilePicNotification, textLayout, timeNotification, titleNotification);
        }
        // Example: if arrowRight is found but profile_pic_notification is not, the block is left
        // with id holding R.id.profile_pic_notification, and its full resource name goes into the
        // message. Later ids are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
