/*
 * Connects a CookedItActivity to its layout. The constructor looks up each required view by id,
 * stores the gallery, camera, recycler and remove views in the activity's fields, and attaches
 * debounced click listeners that call removeImageTapped, backTapped and doneTapped. The three
 * clicked views are also kept here, so unbind can later detach their listeners and clear the
 * activity's view fields. unbind may run only once.
 */
package in.prirevo.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;

public class CookedItActivity_ViewBinding implements Unbinder {
  private CookedItActivity target;

  private View viewImageRemove;

  private View viewImageBack;

  private View viewTextDone;

  public CookedItActivity_ViewBinding(CookedItActivity target) {
    // The one-argument form searches the activity's whole window decor view, so the content view
    // must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CookedItActivity_ViewBinding(final CookedItActivity target, View source) {
    this.target = target;

    View view;
    target.linearGallery = Utils.findRequiredViewAsType(source, R.id.linear_gallery, "field 'linearGallery'", LinearLayout.class);
    target.linearCamera = Utils.findRequiredViewAsType(source, R.id.linear_camera, "field 'linearCamera'", LinearLayout.class);
    target.recyclerImages = Utils.findRequiredViewAsType(source, R.id.recycler_images, "field 'recyclerImages'", RecyclerView.class);
    // The image_remove view both fills a field and gets a click handler, so it is found once and
    // then cast. The cast fails with a message naming the field if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.image_remove, "field 'imageRemove' and method 'removeImageTapped'");
    target.imageRemove = Utils.castView(view, R.id.image_remove, "field 'imageRemove'", ImageView.class);
    viewImageRemove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.removeImageTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_back, "method 'backTapped'");
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_done, "method 'doneTapped'");
    viewTextDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doneTapped();
      }
    });
  }

  @Override
  public void unbind() {
    CookedItActivity target = this.target;
    // A second call finds target already null and throws, so each binding allows exactly one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearGallery = null;
    target.linearCamera = null;
    target.recyclerImages = null;
    target.imageRemove = null;

    viewImageRemove.setOnClickListener(null);
    viewImageRemove = null;
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewTextDone.setOnClickListener(null);
    viewTextDone = null;
  }
}
