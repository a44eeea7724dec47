/*
 * Connects a DraftsViewHolder to one inflated draft row. The image and the two text views are
 * looked up by id and stored, cast, in the holder's fields. The row root and the close icon get
 * only debounced click listeners, which call draftTapped and deleteDraftTapped. unbind clears the
 * fields, detaches both listeners, and throws if called a second time.
 */
package in.prirevo.android.adapters.home.drafts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class DraftsAdapter$DraftsViewHolder_ViewBinding implements Unbinder {
  private DraftsAdapter.DraftsViewHolder target;

  /**
   * The two click-only views are kept here because the holder has no field for them, and unbind
   * needs them to remove the listeners.
   */
  private View constraintRootView;

  private View closeView;

  public DraftsAdapter$DraftsViewHolder_ViewBinding(final DraftsAdapter.DraftsViewHolder target,
                                                    View source) {
    this.target = target;

    View view;
    target.imageDraft = Utils.findRequiredViewAsType(source, R.id.image_draft_recipe, "field 'imageDraft'", ImageView.class);
    target.textDraftName = Utils.findRequiredViewAsType(source, R.id.text_recipe_name, "field 'textDraftName'", TextView.class);
    target.textDraftDescription = Utils.findRequiredViewAsType(source, R.id.text_recipe_description, "field 'textDraftDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.constraint_root, "method 'draftTapped'");
    constraintRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.draftTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_draft_close, "method 'deleteDraftTapped'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteDraftTapped();
      }
    });
  }

  @Override
  public void unbind() {
    DraftsAdapter.DraftsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageDraft = null;
    target.textDraftName = null;
    target.textDraftDescription = null;

    constraintRootView.setOnClickListener(null);
    constraintRootView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
