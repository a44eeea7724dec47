/*
 * Gives typed, final references to every view in the contest-detail header layout: a Button, a
 * CardView, a ConstraintLayout group, an ImageView and nine text views. Both inflate overloads end
 * in bind, and bind can also be called on its own with a view that already exists. bind looks up
 * each child by id in a fixed order. It builds an instance only when all thirteen are found;
 * otherwise it throws, naming the first id that was absent.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemContestDetailHeaderBinding {
  /**
   * Private and reachable only through getRoot. bind casts its argument to ConstraintLayout, so a
   * root of another type fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final Button buttonSubmitRecipe;

  public final CardView cardContestBanner;

  public final ConstraintLayout constraintRules;

  public final ImageView imageBanner;

  public final TextView textContestRuleHeading;

  public final TextView textDatesHeading;

  public final TextView textEntriesDate;

  public final TextView textEntriesDateLabel;

  public final TextView textRules;

  public final TextView textSubmissionsClosed;

  public final TextView textSubmittedRecipeHeading;

  public final TextView textWinnerDate;

  public final TextView textWinnerLabel;

  /**
   * Private, so an instance can only come from bind, which never passes a null argument.
   */
  private ItemContestDetailHeaderBinding(ConstraintLayout rootView,
      Button buttonSubmitRecipe, CardView cardContestBanner,
      ConstraintLayout constraintRules, ImageView imageBanner,
      TextView textContestRuleHeading, TextView textDatesHeading,
      TextView textEntriesDate, TextView textEntriesDateLabel,
      TextView textRules, TextView textSubmissionsClosed,
      TextView textSubmittedRecipeHeading, TextView textWinnerDate,
      TextView textWinnerLabel) {
    this.rootView = rootView;
    this.buttonSubmitRecipe = buttonSubmitRecipe;
    this.cardContestBanner = cardContestBanner;
    this.constraintRules = constraintRules;
    this.imageBanner = imageBanner;
    this.textContestRuleHeading = textContestRuleHeading;
    this.textDatesHeading = textDatesHeading;
    this.textEntriesDate = textEntriesDate;
    this.textEntriesDateLabel = textEntriesDateLabel;
    this.textRules = textRules;
    this.textSubmissionsClosed = textSubmissionsClosed;
    this.textSubmittedRecipeHeading = textSubmittedRecipeHeading;
    this.textWinnerDate = textWinnerDate;
    this.textWinnerLabel = textWinnerLabel;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemContestDetailHeaderBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater builds no layout parameters for the root from its XML, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ItemContestDetailHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new root instead of the parent. The
    // parent is still passed so the root gets layout parameters that fit it.
    View root = inflater.inflate(R.layout.item_contest_detail_header, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing, the root is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  public static ItemContestDetailHeaderBinding bind(View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    missingId: {
      // id is set before each lookup. After a break it still holds the id that came back null, so
      // the code after the block can report it.
      id = R.id.button_submit_recipe;
      // findChildViewById searches the root's descendants, not the root itself. The cast throws
      // ClassCastException if the view under this id is not a Button.
      Button buttonSubmitRecipe = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitRecipe == null) {
        break missingId;
      }

      id = R.id.card_contest_banner;
      CardView cardContestBanner = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardContestBanner == null) {
        break missingId;
      }

      id = R.id.constraint_rules;
      ConstraintLayout constraintRules = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintRules == null) {
        break missingId;
      }

      id = R.id.image_banner;
      ImageView imageBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.text_contest_rule_heading;
      TextView textContestRuleHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textContestRuleHeading == null) {
        break missingId;
      }

      id = R.id.text_dates_heading;
      TextView textDatesHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDatesHeading == null) {
        break missingId;
      }

      id = R.id.text_entries_date;
      TextView textEntriesDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEntriesDate == null) {
        break missingId;
      }

      id = R.id.text_entries_date_label;
      TextView textEntriesDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEntriesDateLabel == null) {
        break missingId;
      }

      id = R.id.text_rules;
      TextView textRules = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRules == null) {
        break missingId;
      }

      id = R.id.text_submissions_closed;
      TextView textSubmissionsClosed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSubmissionsClosed == null) {
        break missingId;
      }

      id = R.id.text_submitted_recipe_heading;
      TextView textSubmittedRecipeHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSubmittedRecipeHeading == null) {
        break missingId;
      }

      id = R.id.text_winner_date;
      TextView textWinnerDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textWinnerDate == null) {
        break missingId;
      }

      id = R.id.text_winner_label;
      TextView textWinnerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textWinnerLabel == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null, so no field of the binding is
      // null.
      return new ItemContestDetailHeaderBinding((ConstraintLayout) rootView, buttonSubmitRecipe,
          cardContestBanner, constraintRules, imageBanner, textContestRuleHeading, textDatesHeading,
          textEntriesDate, textEntriesDateLabel, textRules, textSubmissionsClosed,
          textSubmittedRecipeHeading, textWinnerDate, textWinnerLabel);
    }
    // For example, if every view except text_winner_label is present, the block breaks at the last
    // check with id equal to R.id.text_winner_label. getResourceName then turns that int into a
    // name of the form package:id/text_winner_label for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
