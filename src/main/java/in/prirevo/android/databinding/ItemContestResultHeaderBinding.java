/*
 * Binds the contest-result header layout, a ConstraintLayout root with a CardView, an ImageView
 * and two text views. It follows the same path as the other bindings here: inflate, then bind.
 * bind returns an instance only when all four children are found.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemContestResultHeaderBinding {
  /**
   * Cast from bind's argument after the four lookups succeed; a root of any other type throws
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final CardView cardContestBanner;

  public final ImageView imageBanner;

  public final TextView textHeadingWinnerContest;

  public final TextView textRules;

  private ItemContestResultHeaderBinding(ConstraintLayout rootView,
      CardView cardContestBanner, ImageView imageBanner,
      TextView textHeadingWinnerContest, TextView textRules) {
    this.rootView = rootView;
    this.cardContestBanner = cardContestBanner;
    this.imageBanner = imageBanner;
    this.textHeadingWinnerContest = textHeadingWinnerContest;
    this.textRules = textRules;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemContestResultHeaderBinding inflate(LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  public static ItemContestResultHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new root, not parent, is returned. Attaching is done below
    // only on request, and then it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_contest_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemContestResultHeaderBinding bind(View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.card_contest_banner;
      CardView cardContestBanner = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardContestBanner == null) {
        break missingId;
      }

      id = R.id.image_banner;
      ImageView imageBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.text_heading_winner_contest;
      TextView textHeadingWinnerContest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textHeadingWinnerContest == null) {
        break missingId;
      }

      id = R.id.text_rules;
      TextView textRules = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRules == null) {
        break missingId;
      }

      return new ItemContestResultHeaderBinding((ConstraintLayout) rootView, cardContestBanner,
          imageBanner, textHeadingWinnerContest, textRules);
    }
    // For instance, if the banner card is present but image_banner is absent, the second check
    // breaks with id set to R.id.image_banner. The last two lookups never run, and the message
    // names package:id/image_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
