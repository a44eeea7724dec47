/*
 * Binds the add_recipe_secret_sauce layout: an ImageView tipMic, an EditText writeSauce, and an
 * included toolbar that gets its own ToolbarWithButtonBinding. inflate builds the tree and passes
 * it to bind, which checks the ids tip_mic, toolbar and write_sauce in that order. It throws
 * naming the first one that is missing, or stores all three with the RelativeLayout root.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class AddRecipeSecretSauceBinding {
	public final ImageView tipMic;

	public final ToolbarWithButtonBinding toolbar;

	public final EditText writeSauce;

	private final RelativeLayout rootView;

	private AddRecipeSecretSauceBinding(RelativeLayout rootView, ImageView tipMic, ToolbarWithButtonBinding toolbar, EditText writeSauce) {
		this.rootView = rootView;
		this.tipMic = tipMic;
		this.toolbar = toolbar;
		this.writeSauce = writeSauce;
	}

	public View getRoot() {
		return getRootLayout();
	}

	public RelativeLayout getRootLayout() {
		return rootView;
	}

	public static AddRecipeSecretSauceBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static AddRecipeSecretSauceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false so the returned view is the layout root; it is added to parent
		// only when attachToParent is true, which then needs a non-null parent.
		final View root = inflater.inflate(R.layout.add_recipe_secret_sauce, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static AddRecipeSecretSauceBinding bind(View root) {
		int lookupId;
		missingId: {
			lookupId = R.id.tip_mic;
			final ImageView tipMic = (ImageView) ViewBindings.findChildViewById(root, lookupId);
			if (tipMic == null) {
				break missingId;
			}
			lookupId = R.id.toolbar;
			// Fetched as a plain View because it is the root of a nested layout; its own children
			// are resolved by the nested binding, not here.
			final View candidateToolbar = ViewBindings.findChildViewById(root, lookupId);
			if (candidateToolbar == null) {
				break missingId;
			}
			// Built before write_sauce is looked up, so any exception thrown from this call
			// escapes bind directly, without the missing-id message below.
			final ToolbarWithButtonBinding toolbar = ToolbarWithButtonBinding.bind(candidateToolbar);
			lookupId = R.id.write_sauce;
			final EditText writeSauce = (EditText) ViewBindings.findChildViewById(root, lookupId);
			if (writeSauce == null) {
				break missingId;
			}
			return new AddRecipeSecretSauceBinding((RelativeLayout)root, tipMic, toolbar, writeSauce);
		}
		// lookupId names whichever of tip_mic, toolbar or write_sauce failed first.
		String resourceName = root.getResources().getResourceName(lookupId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
