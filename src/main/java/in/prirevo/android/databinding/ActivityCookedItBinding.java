/*
 * Binds the activity_cooked_it layout into one object that exposes its required views with their
 * concrete types, plus a ToolbarWithButtonBinding for the toolbar view. Callers get it through
 * inflate, which expands the layout and calls bind, or by calling bind directly on a root that is
 * already inflated. bind performs thirteen child lookups in a fixed order, then looks up and wraps
 * the toolbar. The first failure stops the sequence and raises NullPointerException carrying the
 * missing view's resource name. Fields are final and only bind constructs instances.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityCookedItBinding {
  private final RelativeLayout rootView;

  public final CardView cardRecipeImage;

  public final EditText commentEditText;

  public final ImageView imageRemove;

  public final ImageView imageShow;

  public final LinearLayout linearCamera;

  public final LinearLayout linearCameraOrGallery;

  public final LinearLayout linearGallery;

  /**
   * Typed as CircleImageView from the de.hdodenhof circleimageview library, so the profile_pic
   * view must be that class or bind fails with ClassCastException.
   */
  public final CircleImageView profilePic;

  public final ImageView recipeImageAppreciation;

  public final TextView recipeNameAppreciation;

  public final RecyclerView recyclerImages;

  public final RelativeLayout relativeUploadImage;

  public final TextView shareAppreciationText;

  /**
   * Nested binding built from the toolbar view by ToolbarWithButtonBinding.bind.
   */
  public final ToolbarWithButtonBinding toolbar;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityCookedItBinding(RelativeLayout rootView, CardView cardRecipeImage,
      EditText commentEditText, ImageView imageRemove, ImageView imageShow,
      LinearLayout linearCamera, LinearLayout linearCameraOrGallery, LinearLayout linearGallery,
      CircleImageView profilePic, ImageView recipeImageAppreciation, TextView recipeNameAppreciation,
      RecyclerView recyclerImages, RelativeLayout relativeUploadImage,
      TextView shareAppreciationText, ToolbarWithButtonBinding toolbar) {
    this.rootView = rootView;
    this.cardRecipeImage = cardRecipeImage;
    this.commentEditText = commentEditText;
    this.imageRemove = imageRemove;
    this.imageShow = imageShow;
    this.linearCamera = linearCamera;
    this.linearCameraOrGallery = linearCameraOrGallery;
    this.linearGallery = linearGallery;
    this.profilePic = profilePic;
    this.recipeImageAppreciation = recipeImageAppreciation;
    this.recipeNameAppreciation = recipeNameAppreciation;
    this.recyclerImages = recyclerImages;
    this.relativeUploadImage = relativeUploadImage;
    this.shareAppreciationText = shareAppreciationText;
    this.toolbar = toolbar;
  }

  /**
   * Same object as getRoot, but typed as RelativeLayout so callers can use its layout methods
   * without a cast.
   */
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public View getRoot() {
    return rootView;
  }

  public static ActivityCookedItBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the layout root itself, which is then added to
   * parent only when requested. Passing attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  public static ActivityCookedItBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cooked_it, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the ID before searching, so a break leaves id pointing at the missing view.
   * For example, if linear_gallery is absent, the first six lookups succeed, the seventh breaks,
   * and the message names linear_gallery.
   */
  public static ActivityCookedItBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.card_recipe_image;
      CardView cardRecipeImage = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardRecipeImage == null) {
        break missingId;
      }

      id = R.id.comment_edit_text;
      EditText commentEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.image_remove;
      ImageView imageRemove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRemove == null) {
        break missingId;
      }

      id = R.id.imageShow;
      ImageView imageShow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageShow == null) {
        break missingId;
      }

      id = R.id.linear_camera;
      LinearLayout linearCamera = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearCamera == null) {
        break missingId;
      }

      id = R.id.linear_camera_or_gallery;
      LinearLayout linearCameraOrGallery = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearCameraOrGallery == null) {
        break missingId;
      }

      id = R.id.linear_gallery;
      LinearLayout linearGallery = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearGallery == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      CircleImageView profilePic = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.recipe_image_appreciation;
      ImageView recipeImageAppreciation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recipeImageAppreciation == null) {
        break missingId;
      }

      id = R.id.recipe_name_appreciation;
      TextView recipeNameAppreciation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeNameAppreciation == null) {
        break missingId;
      }

      id = R.id.recycler_images;
      RecyclerView recyclerImages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerImages == null) {
        break missingId;
      }

      id = R.id.relative_upload_image;
      RelativeLayout relativeUploadImage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeUploadImage == null) {
        break missingId;
      }

      id = R.id.share_appreciation_text;
      TextView shareAppreciationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareAppreciationText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and null-checked before being wrapped, so
      // ToolbarWithButtonBinding.bind always receives a non-null view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithButtonBinding binding_toolbar = ToolbarWithButtonBinding.bind(toolbar);

      // The root is cast here, so a root that is not a RelativeLayout throws ClassCastException
      // even after every child lookup has succeeded.
      return new ActivityCookedItBinding((RelativeLayout) rootView, cardRecipeImage, commentEditText,
          imageRemove, imageShow, linearCamera, linearCameraOrGallery, linearGallery, profilePic,
          recipeImageAppreciation, recipeNameAppreciation, recyclerImages, relativeUploadImage,
          shareAppreciationText, binding_toolbar);
    }
    // Runs only after a break. A successful bind returns from inside the labeled block and never
    // reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
