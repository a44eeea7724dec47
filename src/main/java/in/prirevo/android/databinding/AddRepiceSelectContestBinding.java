/*
 * Binds the add_repice_select_contest screen: a back ImageView, a done TextView, an appcompat
 * Toolbar filterBar, a TypefaceTextView noLive and a RecyclerView. inflate builds the tree and
 * calls bind. bind checks backButton, done, filter_bar, noLive and recyclerView in that order and
 * throws naming the first missing id. Unlike the toolbar in the steps and sauce layouts, filterBar
 * is a plain Toolbar field rather than a nested binding.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class AddRepiceSelectContestBinding {
	public final ImageView backButton;

	public final TextView done;

	public final Toolbar filterBar;

	public final TypefaceTextView noLive;

	public final RecyclerView recyclerView;

	private final RelativeLayout rootView;

	private AddRepiceSelectContestBinding(RelativeLayout rootView, ImageView backButton, TextView done, Toolbar filterBar, TypefaceTextView noLive, RecyclerView recyclerView) {
		this.rootView = rootView;
		this.backButton = backButton;
		this.done = done;
		this.filterBar = filterBar;
		this.noLive = noLive;
		this.recyclerView = recyclerView;
	}

	public View getRoot() {
		return getRootLayout();
	}

	public RelativeLayout getRootLayout() {
		return rootView;
	}

	public static AddRepiceSelectContestBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static AddRepiceSelectContestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Uses attachToRoot false so the layout root is returned. It is attached below only when
		// attachToParent is true, which needs a non-null parent.
		final View root = inflater.inflate(R.layout.add_repice_select_contest, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static AddRepiceSelectContestBinding bind(View root) {
		int lookupId;
		missingId: {
			lookupId = R.id.backButton;
			final ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, lookupId);
			if (backButton == null) {
				break missingId;
			}
			lookupId = R.id.done;
			final TextView done = (TextView) ViewBindings.findChildViewById(root, lookupId);
			if (done == null) {
				break missingId;
			}
			// filter_bar must be an androidx.appcompat Toolbar; a platform Toolbar at this id
			// would fail the cast.
			lookupId = R.id.filter_bar;
			final Toolbar filterBar = (Toolbar) ViewBindings.findChildViewById(root, lookupId);
			if (filterBar == null) {
				break missingId;
			}
			lookupId = R.id.noLive;
			final TypefaceTextView noLive = (TypefaceTextView) ViewBindings.findChildViewById(root, lookupId);
			if (noLive == null) {
				break missingId;
			}
			lookupId = R.id.recyclerView;
			final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, lookupId);
			if (recyclerView == null) {
				break missingId;
			}
			// Reached only when all five lookups succeeded. The root must be a RelativeLayout for
			// this cast to succeed.
			return new AddRepiceSelectContestBinding((RelativeLayout)root, backButton, done, filterBar, noLive, recyclerView);
		}
		// lookupId holds the first of the five ids that was not found, and ids after it were never
		// searched.
		String resourceName = root.getResources().getResourceName(lookupId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
