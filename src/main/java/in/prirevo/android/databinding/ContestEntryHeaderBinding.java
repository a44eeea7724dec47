/*
 * Binds the contest_entry_header layout, a RelativeLayout root holding one required header_text
 * view; inflate creates the tree and bind verifies and stores that child.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

public final class ContestEntryHeaderBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Never null in a constructed binding, because bind throws before constructing if header_text is
   * absent.
   */
  public final TypefaceTextView headerText;

  private ContestEntryHeaderBinding(RelativeLayout rootView, TypefaceTextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ContestEntryHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContestEntryHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.contest_entry_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContestEntryHeaderBinding bind(View rootView) {
    // A missing child breaks out with its id left in id for the error message.
    int id;
    missingId: {
      id = R.id.header_text;
      TypefaceTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new ContestEntryHeaderBinding((RelativeLayout) rootView, headerText);
    }
    // With a single lookup, id can only be R.id.header_text here, giving a message ending in that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
