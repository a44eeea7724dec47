/*
 * Connects a DraftsViewHolder to its row layout. The constructor looks up five required views by
 * id and stores them in the holder's fields. It also attaches debounced click listeners to the
 * remove icon and to the row root, which call the holder's deleteDraftTapped and draftTapped.
 * unbind reverses this by nulling the holder's view fields and detaching both listeners. It works
 * once per binding, because a second call finds target already cleared and throws.
 */
package in.prirevo.android.adapters.home.drafts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class VideoDraftsAdapter$DraftsViewHolder_ViewBinding implements Unbinder {
  private VideoDraftsAdapter.DraftsViewHolder target;

  /**
   * Kept so unbind can detach the click listener that was set on the remove icon.
   */
  private View view7f0a0277;

  /**
   * The row root view, kept for the same reason as the field above.
   */
  private View view7f0a012e;

  @UiThread
  public VideoDraftsAdapter$DraftsViewHolder_ViewBinding(
      final VideoDraftsAdapter.DraftsViewHolder target, View source) {
    this.target = target;

    View view;
    target.imageDraft = Utils.findRequiredViewAsType(source, R.id.image_draft_recipe, "field 'imageDraft'", ImageView.class);
    target.textDraftName = Utils.findRequiredViewAsType(source, R.id.text_recipe_name, "field 'textDraftName'", TextView.class);
    target.textDraftDescription = Utils.findRequiredViewAsType(source, R.id.text_recipe_description, "field 'textDraftDescription'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
    // One lookup serves both the holder field and the click handler, so the description names
    // both. findRequiredView fails with that description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.image_draft_close, "field 'imageRemove' and method 'deleteDraftTapped'");
    target.imageRemove = Utils.castView(view, R.id.image_draft_close, "field 'imageRemove'", ImageView.class);
    view7f0a0277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteDraftTapped();
      }
    });
    // The row root only carries a click handler; no holder field receives this view.
    view = Utils.findRequiredView(source, R.id.constraint_root, "method 'draftTapped'");
    view7f0a012e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.draftTapped();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before anything else makes a second unbind fail fast with
    // IllegalStateException instead of nulling fields that are already gone.
    VideoDraftsAdapter.DraftsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageDraft = null;
    target.textDraftName = null;
    target.textDraftDescription = null;
    target.textStatus = null;
    target.imageRemove = null;

    view7f0a0277.setOnClickListener(null);
    view7f0a0277 = null;
    view7f0a012e.setOnClickListener(null);
    view7f0a012e = null;
  }
}
