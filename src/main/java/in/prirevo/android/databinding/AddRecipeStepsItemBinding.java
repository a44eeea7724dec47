/*
 * Binds one step row from the add_recipe_steps_item layout, exposing twelve child views as typed
 * fields, including a custom ImageViewRatio1_1 stepImage and a TypefaceButton retryFile. inflate
 * builds the row and passes it to bind. bind looks up each id in a fixed order, casts the result
 * to the field's type, and breaks to a single error path at the first id not found. The private
 * constructor stores the views with the RelativeLayout root only after all twelve lookups succeed.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.ImageViewRatio1_1;
import in.prirevo.android.fonts.TypefaceButton;

import androidx.viewbinding.ViewBindings;

public final class AddRecipeStepsItemBinding {
	public final LinearLayout cameraButton;

	public final ImageView imageType;

	public final LinearLayout mainLayout;

	public final ImageView minus;

	public final ImageView playIcon;

	public final ImageButton removeImageIcon;

	public final TypefaceButton retryFile;

	public final EditText step;

	public final ImageViewRatio1_1 stepImage;

	public final TextView stepNumbers;

	public final TextView stepText;

	public final LinearLayout videoButton;

	private final RelativeLayout rootView;

	/**
	 * Takes the views in bind's lookup order and stores them unchanged.
	 */
	private AddRecipeStepsItemBinding(RelativeLayout rootView, LinearLayout cameraButton, ImageView imageType, LinearLayout mainLayout, ImageView minus, ImageView playIcon, ImageButton removeImageIcon, TypefaceButton retryFile, EditText step, ImageViewRatio1_1 stepImage, TextView stepNumbers, TextView stepText, LinearLayout videoButton) {
		this.rootView = rootView;
		this.cameraButton = cameraButton;
		this.imageType = imageType;
		this.mainLayout = mainLayout;
		this.minus = minus;
		this.playIcon = playIcon;
		this.removeImageIcon = removeImageIcon;
		this.retryFile = retryFile;
		this.step = step;
		this.stepImage = stepImage;
		this.stepNumbers = stepNumbers;
		this.stepText = stepText;
		this.videoButton = videoButton;
	}

	public View getRoot() {
		return getRootLayout();
	}

	public RelativeLayout getRootLayout() {
		return rootView;
	}

	public static AddRecipeStepsItemBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static AddRecipeStepsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false so the row root is returned. It is added to parent only when
		// attachToParent is true, which needs a non-null parent.
		final View root = inflater.inflate(R.layout.add_recipe_steps_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static AddRecipeStepsItemBinding bind(View root) {
		int lookupId;
		// Ids mix camelCase (cameraButton, stepImage) and snake_case (main_layout, retry_file,
		// step_numbers, step_text), while every field is camelCase. bind is where each id is tied
		// to its field.
		missingId: {
			lookupId = R.id.cameraButton;
			final LinearLayout cameraButton = (LinearLayout) ViewBindings.findChildViewById(root, lookupId);
			if (cameraButton == null) {
				break missingId;
			}
			lookupId = R.id.imageType;
			final ImageView imageType = (ImageView) ViewBindings.findChildViewById(root, lookupId);
			if (imageType == null) {
				break missingId;
			}
			lookupId = R.id.main_layout;
			final LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(root, lookupId);
			if (mainLayout == null) {
				break missingId;
			}
			lookupId = R.id.minus;
			final ImageView minus = (ImageView) ViewBindings.findChildViewById(root, lookupId);
			if (minus == null) {
				break missingId;
			}
			lookupId = R.id.playIcon;
			final ImageView playIcon = (ImageView) ViewBindings.findChildViewById(root, lookupId);
			if (playIcon == null) {
				break missingId;
			}
			lookupId = R.id.removeImageIcon;
			final ImageButton removeImageIcon = (ImageButton) ViewBindings.findChildViewById(root, lookupId);
			if (removeImageIcon == null) {
				break missingId;
			}
			lookupId = R.id.retry_file;
			// The view with this id must be a TypefaceButton, not a plain Button, or the cast
			// throws ClassCastException instead of reaching the missing-id path.
			final TypefaceButton retryFile = (TypefaceButton) ViewBindings.findChildViewById(root, lookupId);
			if (retryFile == null) {
				break missingId;
			}
			lookupId = R.id.step;
			final EditText step = (EditText) ViewBindings.findChildViewById(root, lookupId);
			if (step == null) {
				break missingId;
			}
			lookupId = R.id.stepImage;
			// The view must be an ImageViewRatio1_1, the custom image class, for this cast to
			// succeed.
			final ImageViewRatio1_1 stepImage = (ImageViewRatio1_1) ViewBindings.findChildViewById(root, lookupId);
			if (stepImage == null) {
				break missingId;
			}
			lookupId = R.id.step_numbers;
			final TextView stepNumbers = (TextView) ViewBindings.findChildViewById(root, lookupId);
			if (stepNumbers == null) {
				break missingId;
			}
			lookupId = R.id.step_text;
			final TextView stepText = (TextView) ViewBindings.findChildViewById(root, lookupId);
			if (stepText == null) {
				break missingId;
			}
			lookupId = R.id.videoButton;
			final LinearLayout videoButton = (LinearLayout) ViewBindings.findChildViewById(root, lookupId);
			if (videoButton == null) {
				break missingId;
			}
			// The root is cast to RelativeLayout only after all twelve children are found.
			return new AddRecipeStepsItemBinding((RelativeLayout)root, cameraButton, imageType, mainLayout, minus, playIcon, removeImageIcon, retryFile, step, stepImage, stepNumbers, stepText, videoButton);
		}
		// Example: if only videoButton is missing, all eleven earlier lookups succeed, the last
		// check breaks, and the message names videoButton.
		String resourceName = root.getResources().getResourceName(lookupId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
