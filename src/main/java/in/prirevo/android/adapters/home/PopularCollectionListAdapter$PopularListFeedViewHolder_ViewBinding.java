/*
 * Butter Knife binding for a collection row holder: the constructor looks up the image and four
 * text views by id in the row and assigns them to the holder's fields, and unbind clears the same
 * five fields.
 */
package in.prirevo.android.adapters.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class PopularCollectionListAdapter$PopularListFeedViewHolder_ViewBinding implements Unbinder {
  private PopularCollectionListAdapter.PopularListFeedViewHolder target;

  public PopularCollectionListAdapter$PopularListFeedViewHolder_ViewBinding(
      PopularCollectionListAdapter.PopularListFeedViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // type, so a layout mismatch shows up as soon as the holder is created.
    target.imagePopularCollection = Utils.findRequiredViewAsType(source, R.id.imagepopularlist, "field 'imagePopularCollection'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view_list, "field 'textView'", TextView.class);
    target.textCount = Utils.findRequiredViewAsType(source, R.id.text_collection_list_count, "field 'textCount'", TextView.class);
    target.textRecipeName = Utils.findRequiredViewAsType(source, R.id.text_collection_list_name, "field 'textRecipeName'", TextView.class);
    target.textItemName = Utils.findRequiredViewAsType(source, R.id.text_view_collectionname, "field 'textItemName'", TextView.class);
  }

  @Override
  public void unbind() {
    PopularCollectionListAdapter.PopularListFeedViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePopularCollection = null;
    target.textView = null;
    target.textCount = null;
    target.textRecipeName = null;
    target.textItemName = null;
  }
}
