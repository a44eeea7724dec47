/*
 * Gives typed access to the home promotional item layout, a CardView root holding a background
 * image, two ConstraintLayout containers and six text views for names, prices, a percent-off
 * figure and a buy label. inflate builds the view from the resource and hands it to bind. bind
 * walks nine ids in the same order as the fields and stops at the first one it cannot find. It
 * then throws a NullPointerException whose message carries that id's resource name, so a binding
 * is only ever returned with every field non-null.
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

public final class ItemHomeAddsLayoutBinding {
  /**
   * The root is private and typed CardView, and bind casts the supplied view only at the end, so a
   * root of another type fails with ClassCastException after all nine lookups succeed.
   */
  private final CardView rootView;

  public final ImageView addBackgroundImg;

  public final ConstraintLayout constraintAddsInfo;

  public final ConstraintLayout cvListitempopular;

  public final TextView itemAddName;

  public final TextView textAddBynow;

  public final TextView textAddName;

  public final TextView textAddPercentOff;

  public final TextView textAddPrice;

  public final TextView textAddPriceFalse;

  private ItemHomeAddsLayoutBinding(CardView rootView, ImageView addBackgroundImg,
      ConstraintLayout constraintAddsInfo, ConstraintLayout cvListitempopular, TextView itemAddName,
      TextView textAddBynow, TextView textAddName, TextView textAddPercentOff, TextView textAddPrice,
      TextView textAddPriceFalse) {
    this.rootView = rootView;
    this.addBackgroundImg = addBackgroundImg;
    this.constraintAddsInfo = constraintAddsInfo;
    this.cvListitempopular = cvListitempopular;
    this.itemAddName = itemAddName;
    this.textAddBynow = textAddBynow;
    this.textAddName = textAddName;
    this.textAddPercentOff = textAddPercentOff;
    this.textAddPrice = textAddPrice;
    this.textAddPriceFalse = textAddPriceFalse;
  }

  public CardView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the item gets no container layout params and stays
   * detached.
   */
  public static ItemHomeAddsLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeAddsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent; the
    // explicit addView then attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_adds_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeAddsLayoutBinding bind(View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    // Each step records the id before searching, so breaking out leaves id pointing at the failed
    // lookup; because lookups run in field order, when several views are missing only the first is
    // reported, for example add_background_img ahead of text_add_price.
    missingId: {
      id = R.id.add_background_img;
      ImageView addBackgroundImg = ViewBindings.findChildViewById(rootView, R.id.add_background_img);
      if (addBackgroundImg == null) {
        break missingId;
      }

      id = R.id.constraint_adds_info;
      ConstraintLayout constraintAddsInfo = ViewBindings.findChildViewById(rootView, R.id.constraint_adds_info);
      if (constraintAddsInfo == null) {
        break missingId;
      }

      id = R.id.cv_listitempopular;
      ConstraintLayout cvListitempopular = ViewBindings.findChildViewById(rootView, R.id.cv_listitempopular);
      if (cvListitempopular == null) {
        break missingId;
      }

      id = R.id.item_add_name;
      TextView itemAddName = ViewBindings.findChildViewById(rootView, R.id.item_add_name);
      if (itemAddName == null) {
        break missingId;
      }

      id = R.id.text_add_bynow;
      TextView textAddBynow = ViewBindings.findChildViewById(rootView, R.id.text_add_bynow);
      if (textAddBynow == null) {
        break missingId;
      }

      id = R.id.text_add_name;
      TextView textAddName = ViewBindings.findChildViewById(rootView, R.id.text_add_name);
      if (textAddName == null) {
        break missingId;
      }

      id = R.id.text_add_percent_off;
      TextView textAddPercentOff = ViewBindings.findChildViewById(rootView, R.id.text_add_percent_off);
      if (textAddPercentOff == null) {
        break missingId;
      }

      id = R.id.text_add_price;
      TextView textAddPrice = ViewBindings.findChildViewById(rootView, R.id.text_add_price);
      if (textAddPrice == null) {
        break missingId;
      }

      id = R.id.text_add_price_false;
      TextView textAddPriceFalse = ViewBindings.findChildViewById(rootView, R.id.text_add_price_false);
      if (textAddPriceFalse == null) {
        break missingId;
      }

      return new ItemHomeAddsLayoutBinding((CardView) rootView, addBackgroundImg, constraintAddsInfo,
          cvListitempopular, itemAddName, textAddBynow, textAddName, textAddPercentOff, textAddPrice,
          textAddPriceFalse);
    }
    // The numeric id is resolved to its resource name, so the exception text reads like "Missing
    // required view with ID: <package>:id/text_add_price_false" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
