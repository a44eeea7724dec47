/*
 * Binds one row of the add_recipe_select_contest_item layout, a LinearLayout holding a
 * TypefaceTextView contest and a CheckBox contestCheckbox. inflate creates the row and calls bind.
 * bind checks both ids in order and creates the binding only when both are found; otherwise it
 * throws naming the missing one.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class AddRecipeSelectContestItemBinding {
	public final TypefaceTextView contest;

	public final CheckBox contestCheckbox;

	private final LinearLayout rootView;

	private AddRecipeSelectContestItemBinding(LinearLayout rootView, TypefaceTextView contest, CheckBox contestCheckbox) {
		this.rootView = rootView;
		this.contest = contest;
		this.contestCheckbox = contestCheckbox;
	}

	public View getRoot() {
		return getRootLayout();
	}

	public LinearLayout getRootLayout() {
		return rootView;
	}

	public static AddRecipeSelectContestItemBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static AddRecipeSelectContestItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflated with attachToRoot false and added manually only when attachToParent is true. A
		// parent passed for a list row still supplies layout params even when not attached.
		final View root = inflater.inflate(R.layout.add_recipe_select_contest_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static AddRecipeSelectContestItemBinding bind(View root) {
		int lookupId;
		missingId: {
			// contest is looked up first. If it is missing, contestCheckbox is never searched and
			// the error names contest.
			lookupId = R.id.contest;
			final TypefaceTextView contest = (TypefaceTextView) ViewBindings.findChildViewById(root, lookupId);
			if (contest == null) {
				break missingId;
			}
			lookupId = R.id.contestCheckbox;
			final CheckBox contestCheckbox = (CheckBox) ViewBindings.findChildViewById(root, lookupId);
			if (contestCheckbox == null) {
				break missingId;
			}
			// The row's root must be a LinearLayout, or this cast throws.
			return new AddRecipeSelectContestItemBinding((LinearLayout)root, contest, contestCheckbox);
		}
		String resourceName = root.getResources().getResourceName(lookupId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
