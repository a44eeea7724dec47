/*
 * Binds the item_category_and_tags layout, a LinearLayout root with a FlexboxLayout and a TextView
 * inside. Inflation goes through bind, which finds the two children in a fixed order and either
 * builds the binding or throws for the first child that is absent.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCategoryAndTagsBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a container from the com.google.android.flexbox library; bind casts the found view to
   * it, so the view under flex_tags must be a FlexboxLayout.
   */
  @NonNull
  public final FlexboxLayout flexTags;

  @NonNull
  public final TextView textCategoryName;

  private ItemCategoryAndTagsBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexTags, @NonNull TextView textCategoryName) {
    this.rootView = rootView;
    this.flexTags = flexTags;
    this.textCategoryName = textCategoryName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryAndTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryAndTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the addView step below relies on a non-null parent.
    View root = inflater.inflate(R.layout.item_category_and_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryAndTagsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // flex_tags is checked before text_category_name; if both are missing, id is still flex_tags
      // at the break, so that is the name reported.
      id = R.id.flex_tags;
      FlexboxLayout flexTags = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (flexTags == null) {
        break missingId;
      }

      id = R.id.text_category_name;
      TextView textCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCategoryName == null) {
        break missingId;
      }

      return new ItemCategoryAndTagsBinding((LinearLayout) rootView, flexTags, textCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
