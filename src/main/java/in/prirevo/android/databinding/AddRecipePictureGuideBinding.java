/*
 * Wraps the add_recipe_picture_guide layout so callers reach its sixteen child views through typed
 * final fields instead of repeated id lookups. Control runs inflate → bind → private constructor:
 * inflate builds the view tree, bind finds each required child by id under the root and casts it,
 * and the constructor only stores the results. bind either returns a binding whose child fields
 * are all non-null or throws at the first id it cannot find, so no caller ever holds a partly
 * filled binding. The root view must be a RelativeLayout.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class AddRecipePictureGuideBinding {
	public final LinearLayout cameraButton;

	public final LinearLayout cameraGalleryLayout;

	public final ImageView crossIcon;

	public final LinearLayout firstRow;

	public final LinearLayout galleryButton;

	/**
	 * The six image fields image11 to image32 map to the ids image1_1 through image3_2 in bind.
	 */
	public final ImageView image11;

	public final ImageView image12;

	public final ImageView image21;

	public final ImageView image22;

	public final ImageView image31;

	public final ImageView image32;

	public final LinearLayout secondRow;

	public final LinearLayout thirdRow;

	public final TextView tipBottomText;

	public final TextView tipText;

	public final LinearLayout tipTextLayout;

	/**
	 * Kept private and exposed only through getRoot and getRootLayout, which return this same
	 * object.
	 */
	private final RelativeLayout rootView;

	/**
	 * Private so that instances come only from bind, after every lookup has passed its null check.
	 */
	private AddRecipePictureGuideBinding(RelativeLayout rootView, LinearLayout cameraButton, LinearLayout cameraGalleryLayout, ImageView crossIcon, LinearLayout firstRow, LinearLayout galleryButton, ImageView image11, ImageView image12, ImageView image21, ImageView image22, ImageView image31, ImageView image32, LinearLayout secondRow, LinearLayout thirdRow, TextView tipBottomText, TextView tipText, LinearLayout tipTextLayout) {
		this.rootView = rootView;
		this.cameraButton = cameraButton;
		this.cameraGalleryLayout = cameraGalleryLayout;
		this.crossIcon = crossIcon;
		this.firstRow = firstRow;
		this.galleryButton = galleryButton;
		this.image11 = image11;
		this.image12 = image12;
		this.image21 = image21;
		this.image22 = image22;
		this.image31 = image31;
		this.image32 = image32;
		this.secondRow = secondRow;
		this.thirdRow = thirdRow;
		this.tipBottomText = tipBottomText;
		this.tipText = tipText;
		this.tipTextLayout = tipTextLayout;
	}

	/**
	 * Returns the same object as getRootLayout, typed as a plain View for callers that need only
	 * that.
	 */
	public View getRoot() {
		return getRootLayout();
	}

	public RelativeLayout getRootLayout() {
		return rootView;
	}

	/**
	 * With a null parent, root layout attributes that depend on a container are not resolved.
	 */
	public static AddRecipePictureGuideBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static AddRecipePictureGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always passed as false so the inflater returns the layout's own root
		// rather than the parent. Any given parent only supplies layout params, and attaching is
		// done by hand just below.
		final View root = inflater.inflate(R.layout.add_recipe_picture_guide, parent, false);
		// attachToParent true needs a non-null parent, because addView is called on it.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static AddRecipePictureGuideBinding bind(View root) {
		// Reassigned before every lookup, so when a break leaves the block it still holds the id
		// that was not found.
		int lookupId;
		// A null result from any lookup breaks out of this labeled block to the error path.
		// Reaching the return at its end means every lookup succeeded.
		missingId: {
			lookupId = R.id.cameraButton;
			// If the id exists but names a view of another type, the cast throws
			// ClassCastException rather than taking the missing-id path.
			final LinearLayout cameraButton = (LinearLayout) ViewBindings.findChildViewById(root, lookupId);
			if (cameraButton == null) {
				break missingId;
			}
			lookupId = R.id.camera_gallery_layout;
			final LinearLayout cameraGalleryLayout = (LinearLayout) ViewBindings.findChildViewById(root, lookupId);
			if (cameraGalleryLayout == null) {
				break missingId;
			}
			lookupId = R.id.crossIcon;
			final ImageView crossIcon = (ImageView) ViewBindings.findChildViewById(root, lookupId);
			if (crossIcon == null) {
				break missingId;
			}
			lookupId = R.id.firstRow;
			final LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(root, lookupId);
			if (firstRow == null) {
				break missingId;
			}
			lookupId = R.id.galleryButton;
			final LinearLayout galleryButton = (LinearLayout) ViewBindings.findChildViewById(root, lookupId);
			if (galleryButton == null) {
				break missingId;
			}
			lookupId = R.id.image1_1;
			final ImageView image11 = (ImageView) ViewBindings.findChildViewById(root, lookupId);
			if (image11 == null) {
				break missingId;
			}
			lookupId = R.id.image1_2;
			final ImageView image12 = (ImageView) ViewBindings.findChildViewById(root, lookupId);
			if (image12 == null) {
				break missingId;
			}
			lookupId = R.id.image2_1;
			final ImageView image21 = (ImageView) ViewBindings.findChildViewById(root, lookupId);
			if (image21 == null) {
				break missingId;
			}
			lookupId = R.id.image2_2;
			final ImageView image22 = (ImageView) ViewBindings.findChildViewById(root, lookupId);
			if (image22 == null) {
				break missingId;
			}
			lookupId = R.id.image3_1;
			final ImageView image31 = (ImageView) ViewBindings.findChildViewById(root, lookupId);
			if (image31 == null) {
				break missingId;
			}
			lookupId = R.id.image3_2;
			final ImageView image32 = (ImageView) ViewBindings.findChildViewById(root, lookupId);
			if (image32 == null) {
				break missingId;
			}
			lookupId = R.id.secondRow;
			final LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(root, lookupId);
			if (secondRow == null) {
				break missingId;
			}
			lookupId = R.id.thirdRow;
			final LinearLayout thirdRow = (LinearLayout) ViewBindings.findChildViewById(root, lookupId);
			if (thirdRow == null) {
				break missingId;
			}
			lookupId = R.id.tipBottomText;
			final TextView tipBottomText = (TextView) ViewBindings.findChildViewById(root, lookupId);
			if (tipBottomText == null) {
				break missingId;
			}
			lookupId = R.id.tipText;
			final TextView tipText = (TextView) ViewBindings.findChildViewById(root, lookupId);
			if (tipText == null) {
				break missingId;
			}
			lookupId = R.id.tipTextLayout;
			final LinearLayout tipTextLayout = (LinearLayout) ViewBindings.findChildViewById(root, lookupId);
			if (tipTextLayout == null) {
				break missingId;
			}
			// The root is cast to RelativeLayout only here, after all children have been found.
			return new AddRecipePictureGuideBinding((RelativeLayout)root, cameraButton, cameraGalleryLayout, crossIcon, firstRow, galleryButton, image11, image12, image21, image22, image31, image32, secondRow, thirdRow, tipBottomText, tipText, tipTextLayout);
		}
		// Example: if image2_1 is absent but every earlier id is present, the block exits with
		// lookupId equal to R.id.image2_1 and the message names that resource; ids after it are
		// never checked.
		String resourceName = root.getResources().getResourceName(lookupId);
		// getResourceName gives the full package:type/entry name, so the message points at the
		// exact layout id.
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
