/*
 * Binds the add_recipe_serves_picker layout: a TextView serves and a NumberPicker servesPicker
 * under a RelativeLayout root. inflate creates the tree and calls bind. bind resolves serves, then
 * serves_picker, and builds the binding only if both exist; otherwise it throws naming the first
 * missing id.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class AddRecipeServesPickerBinding {
	public final TextView serves;

	public final NumberPicker servesPicker;

	private final RelativeLayout rootView;

	private AddRecipeServesPickerBinding(RelativeLayout rootView, TextView serves, NumberPicker servesPicker) {
		this.rootView = rootView;
		this.serves = serves;
		this.servesPicker = servesPicker;
	}

	public View getRoot() {
		return getRootLayout();
	}

	public RelativeLayout getRootLayout() {
		return rootView;
	}

	public static AddRecipeServesPickerBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static AddRecipeServesPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false so the layout root is returned. addView runs only when
		// attachToParent is true, which requires a non-null parent.
		final View root = inflater.inflate(R.layout.add_recipe_serves_picker, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static AddRecipeServesPickerBinding bind(View root) {
		int lookupId;
		missingId: {
			lookupId = R.id.serves;
			final TextView serves = (TextView) ViewBindings.findChildViewById(root, lookupId);
			if (serves == null) {
				break missingId;
			}
			// The field servesPicker maps to the snake_case id serves_picker.
			lookupId = R.id.serves_picker;
			final NumberPicker servesPicker = (NumberPicker) ViewBindings.findChildViewById(root, lookupId);
			if (servesPicker == null) {
				break missingId;
			}
			return new AddRecipeServesPickerBinding((RelativeLayout)root, serves, servesPicker);
		}
		// Reached only by a break, when lookupId is either serves or serves_picker.
		String resourceName = root.getResources().getResourceName(lookupId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
