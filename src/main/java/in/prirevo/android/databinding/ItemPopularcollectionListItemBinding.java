/*
 * Wraps the item_popularcollection_list_item layout, whose root must be a CardView holding eight
 * required views: two ConstraintLayouts, an image, four text views and a plain view. inflate
 * builds the tree and passes its root to bind. bind looks each view up in a fixed order and
 * returns a binding that keeps them in public fields, or throws naming the first one it could not
 * find.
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

public final class ItemPopularcollectionListItemBinding {
  private final CardView rootView;

  public final ConstraintLayout constraintCollectionInfo;

  public final ConstraintLayout cvListitempopular;

  public final ImageView imagepopularlist;

  public final TextView textCollectionListCount;

  public final TextView textCollectionListName;

  public final TextView textViewCollectionname;

  public final TextView textViewList;

  public final View viewCollctionlistItem;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; arguments are
   * positional, and several share a type, so swapping two of them still compiles but binds the
   * wrong views.
   */
  private ItemPopularcollectionListItemBinding(CardView rootView,
      ConstraintLayout constraintCollectionInfo,
      ConstraintLayout cvListitempopular, ImageView imagepopularlist,
      TextView textCollectionListCount, TextView textCollectionListName,
      TextView textViewCollectionname, TextView textViewList,
      View viewCollctionlistItem) {
    this.rootView = rootView;
    this.constraintCollectionInfo = constraintCollectionInfo;
    this.cvListitempopular = cvListitempopular;
    this.imagepopularlist = imagepopularlist;
    this.textCollectionListCount = textCollectionListCount;
    this.textCollectionListName = textCollectionListName;
    this.textViewCollectionname = textViewCollectionname;
    this.textViewList = textViewList;
    this.viewCollctionlistItem = viewCollctionlistItem;
  }

  /**
   * Same object as getRootView, typed as a plain View.
   */
  public View getRoot() {
    return getRootView();
  }

  public CardView getRootView() {
    return rootView;
  }

  public static ItemPopularcollectionListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPopularcollectionListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets it supply the root's layout params while the
    // inflated root, not the parent, is what bind receives; addView attaches only when asked.
    View root = inflater.inflate(R.layout.item_popularcollection_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPopularcollectionListItemBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching so a break leaves id on the failed view. If rootView is
    // not a ViewGroup, findChildViewById finds nothing and the very first lookup fails, so the
    // error names constraint_collection_info rather than reporting a wrong root type.
    missingId: {
      id = R.id.constraint_collection_info;
      ConstraintLayout constraintCollectionInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintCollectionInfo == null) {
        break missingId;
      }

      id = R.id.cv_listitempopular;
      ConstraintLayout cvListitempopular = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvListitempopular == null) {
        break missingId;
      }

      id = R.id.imagepopularlist;
      ImageView imagepopularlist = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagepopularlist == null) {
        break missingId;
      }

      id = R.id.text_collection_list_count;
      TextView textCollectionListCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCollectionListCount == null) {
        break missingId;
      }

      id = R.id.text_collection_list_name;
      TextView textCollectionListName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCollectionListName == null) {
        break missingId;
      }

      id = R.id.text_view_collectionname;
      TextView textViewCollectionname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCollectionname == null) {
        break missingId;
      }

      id = R.id.text_view_list;
      TextView textViewList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewList == null) {
        break missingId;
      }

      id = R.id.view_collctionlist_item;
      // No cast here, so any view type under this id is accepted.
      View viewCollctionlistItem = ViewBindings.findChildViewById(rootView, id);
      if (viewCollctionlistItem == null) {
        break missingId;
      }

      // The CardView cast comes after all eight lookups, so a ViewGroup root of another type
      // passes every lookup and then throws ClassCastException.
      return new ItemPopularcollectionListItemBinding((CardView) rootView, constraintCollectionInfo,
          cvListitempopular, imagepopularlist, textCollectionListCount, textCollectionListName,
          textViewCollectionname, textViewList, viewCollctionlistItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
