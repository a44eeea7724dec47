/*
 * Resolves fifteen descendant views of the cookbook_info_edit layout into public final fields of a
 * binding rooted at a RelativeLayout; most of them are TypefaceEditText inputs and TypefaceButton
 * controls. Either inflate overload builds the view tree and hands it to bind, which checks the
 * views one by one in a fixed order. The binding is returned only when all fifteen exist; the
 * first absent view turns into a NullPointerException carrying its resource name.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceButton;
import in.prirevo.android.fonts.TypefaceEditText;
import in.prirevo.android.fonts.TypefaceTextView;

public final class CookbookInfoEditBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TypefaceEditText aboutAuthor;

  public final TypefaceEditText address;

  public final ImageView authorsImage;

  public final TypefaceEditText authorsName;

  public final ImageButton back;

  public final TypefaceEditText bookTitle;

  public final TypefaceEditText dedicatedTo;

  public final TypefaceEditText phone;

  public final TypefaceEditText pincode;

  public final TypefaceButton publish;

  public final TypefaceTextView remove;

  public final TypefaceButton saveChanges;

  public final TypefaceButton selectRecipe;

  public final TypefaceTextView topBar;

  public final TypefaceButton uploadAuthorImage;

  /**
   * Private; only bind calls it, passing views it has already confirmed non-null, so every public
   * field can be used without a null check.
   */
  private CookbookInfoEditBinding(RelativeLayout rootView,
      TypefaceEditText aboutAuthor, TypefaceEditText address,
      ImageView authorsImage, TypefaceEditText authorsName,
      ImageButton back, TypefaceEditText bookTitle,
      TypefaceEditText dedicatedTo, TypefaceEditText phone,
      TypefaceEditText pincode, TypefaceButton publish,
      TypefaceTextView remove, TypefaceButton saveChanges,
      TypefaceButton selectRecipe, TypefaceTextView topBar,
      TypefaceButton uploadAuthorImage) {
    this.rootView = rootView;
    this.aboutAuthor = aboutAuthor;
    this.address = address;
    this.authorsImage = authorsImage;
    this.authorsName = authorsName;
    this.back = back;
    this.bookTitle = bookTitle;
    this.dedicatedTo = dedicatedTo;
    this.phone = phone;
    this.pincode = pincode;
    this.publish = publish;
    this.remove = remove;
    this.saveChanges = saveChanges;
    this.selectRecipe = selectRecipe;
    this.topBar = topBar;
    this.uploadAuthorImage = uploadAuthorImage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root carries no parent-derived layout params and is left
   * unattached.
   */
  public static CookbookInfoEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CookbookInfoEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching is decided below; a non-null parent still
    // provides layout params for the root.
    View root = inflater.inflate(R.layout.cookbook_info_edit, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CookbookInfoEditBinding bind(View rootView) {
    int id;
    // Each failed lookup leaves this labeled block with break, so reaching the code after the
    // block means some view was not found.
    missingId: {
      // Each id assignment comes before its lookup so the failing ID survives the break; order
      // matters because only the first missing view, starting with about_author, is named.
      id = R.id.about_author;
      TypefaceEditText aboutAuthor = ViewBindings.findChildViewById(rootView, id);
      if (aboutAuthor == null) {
        break missingId;
      }

      id = R.id.address;
      TypefaceEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.authors_image;
      ImageView authorsImage = ViewBindings.findChildViewById(rootView, id);
      if (authorsImage == null) {
        break missingId;
      }

      id = R.id.authors_name;
      TypefaceEditText authorsName = ViewBindings.findChildViewById(rootView, id);
      if (authorsName == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.book_title;
      TypefaceEditText bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.dedicated_to;
      TypefaceEditText dedicatedTo = ViewBindings.findChildViewById(rootView, id);
      if (dedicatedTo == null) {
        break missingId;
      }

      id = R.id.phone;
      TypefaceEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.pincode;
      TypefaceEditText pincode = ViewBindings.findChildViewById(rootView, id);
      if (pincode == null) {
        break missingId;
      }

      id = R.id.publish;
      TypefaceButton publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.remove;
      TypefaceTextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.saveChanges;
      TypefaceButton saveChanges = ViewBindings.findChildViewById(rootView, id);
      if (saveChanges == null) {
        break missingId;
      }

      id = R.id.select_recipe;
      TypefaceButton selectRecipe = ViewBindings.findChildViewById(rootView, id);
      if (selectRecipe == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TypefaceTextView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.upload_author_image;
      TypefaceButton uploadAuthorImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadAuthorImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all fifteen lookups have succeeded.
      return new CookbookInfoEditBinding((RelativeLayout) rootView, aboutAuthor, address,
          authorsImage, authorsName, back, bookTitle, dedicatedTo, phone, pincode, publish, remove,
          saveChanges, selectRecipe, topBar, uploadAuthorImage);
    }
    // Example: if the first fourteen views resolve and upload_author_image does not, id is
    // R.id.upload_author_image here, and getResourceName turns it into a name of the form
    // package:id/upload_author_image for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
