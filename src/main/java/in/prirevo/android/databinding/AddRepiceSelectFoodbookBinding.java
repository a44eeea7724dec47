/*
 * Holds typed references to the views of the add_repice_select_foodbook layout, so callers use
 * fields instead of looking each view up. The inflate overloads build the view tree from that
 * layout and pass its root to bind. Callers can also call bind directly on a tree they inflated
 * themselves. bind finds every required child by ID in a fixed order and then calls the private
 * constructor. All fields are final, so a binding never changes and always points into the one
 * tree whose root getRoot returns.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceButton;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class AddRepiceSelectFoodbookBinding {
  /**
   * The layout's outer view. bind casts the given root to FrameLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TypefaceTextView addFoodbookHelpButton;

  @NonNull
  public final TypefaceTextView addFoodbookHelpText;

  @NonNull
  public final TypefaceButton addNewFoodbook;

  @NonNull
  public final TypefaceTextView filterBar;

  @NonNull
  public final RecyclerView foodbookChoiceList;

  @NonNull
  public final RelativeLayout rootSelectFoodbook;

  @NonNull
  public final ImageButton selectFoodbookBack;

  @NonNull
  public final TypefaceTextView selectFoodbookEmpty;

  @NonNull
  public final RelativeLayout selectFoodbookHelp;

  private AddRepiceSelectFoodbookBinding(@NonNull FrameLayout rootView,
      @NonNull TypefaceTextView addFoodbookHelpButton, @NonNull TypefaceTextView addFoodbookHelpText,
      @NonNull TypefaceButton addNewFoodbook, @NonNull TypefaceTextView filterBar,
      @NonNull RecyclerView foodbookChoiceList, @NonNull RelativeLayout rootSelectFoodbook,
      @NonNull ImageButton selectFoodbookBack, @NonNull TypefaceTextView selectFoodbookEmpty,
      @NonNull RelativeLayout selectFoodbookHelp) {
    this.rootView = rootView;
    this.addFoodbookHelpButton = addFoodbookHelpButton;
    this.addFoodbookHelpText = addFoodbookHelpText;
    this.addNewFoodbook = addNewFoodbook;
    this.filterBar = filterBar;
    this.foodbookChoiceList = foodbookChoiceList;
    this.rootSelectFoodbook = rootSelectFoodbook;
    this.selectFoodbookBack = selectFoodbookBack;
    this.selectFoodbookEmpty = selectFoodbookEmpty;
    this.selectFoodbookHelp = selectFoodbookHelp;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddRepiceSelectFoodbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRepiceSelectFoodbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true. The parent still supplies layout
    // params, and the explicit addView below does the attaching. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.add_repice_select_foodbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRepiceSelectFoodbookBinding bind(@NonNull View rootView) {
    // id keeps the ID of the latest lookup. When a lookup fails and control leaves the block, id
    // still names exactly the view that was missing.
    int id;
    // Each lookup breaks out of this labelled block on null, so reaching the return below means
    // all nine children were found. Lookups run in order and only the first missing view is
    // reported. For example, if both filter_bar and foodbook_choice_list are absent, the message
    // names filter_bar.
    missingId: {
      id = R.id.add_foodbook_help_button;
      // findChildViewById searches below rootView. If a view with this ID exists but is not a
      // TypefaceTextView, the cast throws ClassCastException rather than reporting it as missing.
      TypefaceTextView addFoodbookHelpButton = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (addFoodbookHelpButton == null) {
        break missingId;
      }

      id = R.id.add_foodbook_help_text;
      TypefaceTextView addFoodbookHelpText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (addFoodbookHelpText == null) {
        break missingId;
      }

      id = R.id.add_new_foodbook;
      TypefaceButton addNewFoodbook = (TypefaceButton) ViewBindings.findChildViewById(rootView, id);
      if (addNewFoodbook == null) {
        break missingId;
      }

      id = R.id.filter_bar;
      TypefaceTextView filterBar = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      id = R.id.foodbook_choice_list;
      RecyclerView foodbookChoiceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (foodbookChoiceList == null) {
        break missingId;
      }

      id = R.id.root_select_foodbook;
      RelativeLayout rootSelectFoodbook = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootSelectFoodbook == null) {
        break missingId;
      }

      id = R.id.select_foodbook_back;
      ImageButton selectFoodbookBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (selectFoodbookBack == null) {
        break missingId;
      }

      id = R.id.select_foodbook_empty;
      TypefaceTextView selectFoodbookEmpty = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (selectFoodbookEmpty == null) {
        break missingId;
      }

      id = R.id.select_foodbook_help;
      RelativeLayout selectFoodbookHelp = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectFoodbookHelp == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a missing child is reported
      // before a wrong root type.
      return new AddRepiceSelectFoodbookBinding((FrameLayout) rootView, addFoodbookHelpButton,
          addFoodbookHelpText, addNewFoodbook, filterBar, foodbookChoiceList, rootSelectFoodbook,
          selectFoodbookBack, selectFoodbookEmpty, selectFoodbookHelp);
    }
    // Reached only by a break from the block above; turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
