/*
 * Binds the add_recipe_steps screen: a ScrollView, a LinearLayout plus, a RecyclerView rvSteps, a
 * TextView text, and an included toolbar wrapped in its own ToolbarWithButtonBinding. inflate
 * builds the tree and hands it to bind. bind checks nestedScrollView, plus, rv_steps, text and
 * then toolbar in that order, stopping at the first missing id with a NullPointerException naming
 * it. Only when all five are found does it create the nested toolbar binding and this one.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class AddRecipeStepsBinding {
	public final ScrollView nestedScrollView;

	public final LinearLayout plus;

	public final RecyclerView rvSteps;

	public final TextView text;

	public final ToolbarWithButtonBinding toolbar;

	private final RelativeLayout rootView;

	private AddRecipeStepsBinding(RelativeLayout rootView, ScrollView nestedScrollView, LinearLayout plus, RecyclerView rvSteps, TextView text, ToolbarWithButtonBinding toolbar) {
		this.rootView = rootView;
		this.nestedScrollView = nestedScrollView;
		this.plus = plus;
		this.rvSteps = rvSteps;
		this.text = text;
		this.toolbar = toolbar;
	}

	public View getRoot() {
		return getRootLayout();
	}

	public RelativeLayout getRootLayout() {
		return rootView;
	}

	public static AddRecipeStepsBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static AddRecipeStepsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflated without attaching so the layout root is returned. It is added to parent only
		// when attachToParent is true, which needs a non-null parent.
		final View root = inflater.inflate(R.layout.add_recipe_steps, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static AddRecipeStepsBinding bind(View root) {
		int lookupId;
		missingId: {
			lookupId = R.id.nestedScrollView;
			final ScrollView nestedScrollView = (ScrollView) ViewBindings.findChildViewById(root, lookupId);
			if (nestedScrollView == null) {
				break missingId;
			}
			lookupId = R.id.plus;
			final LinearLayout plus = (LinearLayout) ViewBindings.findChildViewById(root, lookupId);
			if (plus == null) {
				break missingId;
			}
			// The field rvSteps maps to the id rv_steps.
			lookupId = R.id.rv_steps;
			final RecyclerView rvSteps = (RecyclerView) ViewBindings.findChildViewById(root, lookupId);
			if (rvSteps == null) {
				break missingId;
			}
			lookupId = R.id.text;
			final TextView text = (TextView) ViewBindings.findChildViewById(root, lookupId);
			if (text == null) {
				break missingId;
			}
			lookupId = R.id.toolbar;
			// Kept as a plain View since it is the root of a nested layout.
			// ToolbarWithButtonBinding.bind resolves its children.
			final View candidateToolbar = ViewBindings.findChildViewById(root, lookupId);
			if (candidateToolbar == null) {
				break missingId;
			}
			// Runs last, so the nested binding is created only after the four plain views were
			// found.
			final ToolbarWithButtonBinding toolbar = ToolbarWithButtonBinding.bind(candidateToolbar);
			return new AddRecipeStepsBinding((RelativeLayout)root, nestedScrollView, plus, rvSteps, text, toolbar);
		}
		// Example: with nestedScrollView and plus present but rv_steps absent, lookupId is
		// R.id.rv_steps here, and text and toolbar are never searched.
		String resourceName = root.getResources().getResourceName(lookupId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
