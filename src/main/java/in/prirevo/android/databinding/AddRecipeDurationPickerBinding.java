/*
 * Binds the hour and minute pickers, their labels and a view named center from the
 * add_recipe_duration_picker layout. bind resolves the five ids in the order center, hour,
 * hourPicker, minute, minutePicker and throws on the first absent one. No picker range or value is
 * set here, so callers configure the NumberPickers after binding.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class AddRecipeDurationPickerBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is kept as a plain View, so a widget of any class under this id is accepted; only
   * its presence is checked.
   */
  @NonNull
  public final View center;

  @NonNull
  public final TextView hour;

  /**
   * The pickers are held as found, so their minimum, maximum and current values are whatever the
   * layout or the caller sets.
   */
  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final TextView minute;

  @NonNull
  public final NumberPicker minutePicker;

  private AddRecipeDurationPickerBinding(@NonNull RelativeLayout rootView, @NonNull View center,
      @NonNull TextView hour, @NonNull NumberPicker hourPicker, @NonNull TextView minute,
      @NonNull NumberPicker minutePicker) {
    this.rootView = rootView;
    this.center = center;
    this.hour = hour;
    this.hourPicker = hourPicker;
    this.minute = minute;
    this.minutePicker = minutePicker;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddRecipeDurationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRecipeDurationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_recipe_duration_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRecipeDurationPickerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept in "id".
    int id;
    missingId: {
      id = R.id.center;
      // Unlike the other four lookups, this one has no cast; each of those can fail with
      // ClassCastException when the view under the id has another class.
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (hour == null) {
        break missingId;
      }

      id = R.id.hourPicker;
      NumberPicker hourPicker = ((NumberPicker) ViewBindings.findChildViewById(rootView, id));
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (minute == null) {
        break missingId;
      }

      id = R.id.minutePicker;
      NumberPicker minutePicker = ((NumberPicker) ViewBindings.findChildViewById(rootView, id));
      if (minutePicker == null) {
        break missingId;
      }

      return new AddRecipeDurationPickerBinding((RelativeLayout) rootView, center, hour, hourPicker,
          minute, minutePicker);
    }
    // For an absent hourPicker, the message ends with the resource name in the form
    // package:id/hourPicker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
