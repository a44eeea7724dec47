/*
 * Holds the views of the item_notification layout so callers reach them through fields instead of
 * repeated lookups. inflate builds the tree from that layout, attaches it to a parent only on
 * request, and hands the root to bind. bind finds five required descendants by id and either
 * returns a binding holding all of them or throws naming the first one absent. The root must be a
 * ConstraintLayout.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemNotificationBinding {
  private final ConstraintLayout rootView;

  public final CardView cardImage;

  public final ImageView imageNotification;

  public final LinearLayout linearNotificationInfo;

  public final TextView textNotificationTime;

  public final TextView textNotificationTitle;

  private ItemNotificationBinding(ConstraintLayout rootView,
      CardView cardImage, ImageView imageNotification,
      LinearLayout linearNotificationInfo, TextView textNotificationTime,
      TextView textNotificationTitle) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.imageNotification = imageNotification;
    this.linearNotificationInfo = linearNotificationInfo;
    this.textNotificationTime = textNotificationTime;
    this.textNotificationTitle = textNotificationTitle;
  }

  /**
   * Same object as getRootView, typed as a plain View for callers that need no layout-specific
   * methods.
   */
  public View getRoot() {
    return getRootView();
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static ItemNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false so it can supply the root's layout params, while the
    // returned view stays the inflated root rather than the parent; attaching then happens below
    // only when asked.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNotificationBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id still set to that view's id; for example, if
    // card_image is found and image_notification is not, the exception names image_notification
    // and the remaining three are never searched.
    missingId: {
      id = R.id.card_image;
      CardView cardImage = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.image_notification;
      ImageView imageNotification = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageNotification == null) {
        break missingId;
      }

      id = R.id.linear_notification_info;
      LinearLayout linearNotificationInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearNotificationInfo == null) {
        break missingId;
      }

      id = R.id.text_notification_time;
      TextView textNotificationTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNotificationTime == null) {
        break missingId;
      }

      id = R.id.text_notification_title;
      TextView textNotificationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNotificationTitle == null) {
        break missingId;
      }

      return new ItemNotificationBinding((ConstraintLayout) rootView, cardImage, imageNotification,
          linearNotificationInfo, textNotificationTime, textNotificationTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
