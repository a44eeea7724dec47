/*
 * Binds the video_result_sort_by layout. inflate builds the tree and passes its root to bind. bind
 * finds a RadioGroup and three RadioButtons by id and stores them with the LinearLayout root. A
 * missing id makes bind throw a NullPointerException that names it, so a built binding never holds
 * a null view.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class VideoResultSortByBinding {
  /**
   * getRoot() returns this view. bind casts it to LinearLayout only at construction, after all
   * four lookups.
   */
  private final LinearLayout rootView;

  /**
   * A reference to the group alone. The three buttons are separate fields, found from the root
   * rather than through this group.
   */
  public final RadioGroup radio;

  public final RadioButton radioBtnPopular;

  public final RadioButton radioBtnQuickestToMake;

  public final RadioButton radioBtnRelevance;

  private VideoResultSortByBinding(LinearLayout rootView, RadioGroup radio,
      RadioButton radioBtnPopular, RadioButton radioBtnQuickestToMake,
      RadioButton radioBtnRelevance) {
    this.rootView = rootView;
    this.radio = radio;
    this.radioBtnPopular = radioBtnPopular;
    this.radioBtnQuickestToMake = radioBtnQuickestToMake;
    this.radioBtnRelevance = radioBtnRelevance;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static VideoResultSortByBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VideoResultSortByBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand if asked. bind therefore always
    // receives the layout's LinearLayout, not the parent. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.video_result_sort_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VideoResultSortByBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.radio;
      RadioGroup radio = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      // Searched from the root, not from radio. bind requires each button to exist somewhere under
      // the root, but does not check that it sits inside the group.
      id = R.id.radio_btn_popular;
      RadioButton radioBtnPopular = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioBtnPopular == null) {
        break missingId;
      }

      id = R.id.radio_btn_quickest_to_make;
      RadioButton radioBtnQuickestToMake = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioBtnQuickestToMake == null) {
        break missingId;
      }

      id = R.id.radio_btn_relevance;
      RadioButton radioBtnRelevance = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioBtnRelevance == null) {
        break missingId;
      }

      // The cast comes after every lookup. A root of another type therefore throws
      // ClassCastException only when all four ids were found, and a missing id is reported first.
      return new VideoResultSortByBinding((LinearLayout) rootView, radio, radioBtnPopular,
          radioBtnQuickestToMake, radioBtnRelevance);
    }
    // Only a break reaches this line, so id still holds the failed lookup. The message reads like
    // "Missing required view with ID: in.prirevo.android:id/radio".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
