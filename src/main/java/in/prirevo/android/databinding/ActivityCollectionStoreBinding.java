/*
 * Binds the activity_collection_store layout to typed fields, including a nested holder for the
 * toolbar view. inflate expands the layout and calls bind. bind looks up each required child under
 * the root, then passes the toolbar view to Toolbar2Binding.bind and keeps the result. Any child
 * that cannot be found ends the lookups with a NullPointerException naming its resource.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityCollectionStoreBinding {
  private final RelativeLayout rootView;

  public final RecyclerView gridview;

  public final TypefaceTextView headerText;

  public final ImageView imageHeader;

  public final TypefaceTextView statusText;

  public final RelativeLayout tagsLayout;

  /**
   * Holds the Toolbar2Binding returned for the toolbar view, not the raw view.
   */
  public final Toolbar2Binding toolbar;

  private ActivityCollectionStoreBinding(RelativeLayout rootView, RecyclerView gridview,
      TypefaceTextView headerText, ImageView imageHeader, TypefaceTextView statusText,
      RelativeLayout tagsLayout, Toolbar2Binding toolbar) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.headerText = headerText;
    this.imageHeader = imageHeader;
    this.statusText = statusText;
    this.tagsLayout = tagsLayout;
    this.toolbar = toolbar;
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public View getRoot() {
    return rootView;
  }

  public static ActivityCollectionStoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCollectionStoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collection_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing child in lookup order. statusText is cast to TypefaceTextView here,
   * so a view of another class with that ID fails with ClassCastException rather than this
   * NullPointerException.
   */
  public static ActivityCollectionStoreBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.gridview;
      RecyclerView gridview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.header_text;
      TypefaceTextView headerText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.imageHeader;
      ImageView imageHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.statusText;
      TypefaceTextView statusText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tagsLayout;
      RelativeLayout tagsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only its wrapper is stored. It is handed to
      // Toolbar2Binding.bind only after the null check, so that call always receives a non-null
      // view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      return new ActivityCollectionStoreBinding((RelativeLayout) rootView, gridview, headerText,
          imageHeader, statusText, tagsLayout, binding_toolbar);
    }
    // getResourceName turns the numeric ID held in id into a readable package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
