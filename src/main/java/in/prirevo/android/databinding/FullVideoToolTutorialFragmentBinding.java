/*
 * Wraps the view tree of the full_video_tool_tutorial_fragment layout: a CardView root holding a
 * FrameLayoutRatio1_1 and two TypefaceTextView children, each exposed as a typed field. Both
 * inflate overloads end in bind. bind looks up every required child by id and calls the private
 * constructor only after all are found, so each returned instance has every field set.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.FrameLayoutRatio1_1;
import in.prirevo.android.fonts.TypefaceTextView;

public final class FullVideoToolTutorialFragmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayoutRatio1_1 mainLayout;

  @NonNull
  public final TypefaceTextView title;

  @NonNull
  public final TypefaceTextView typefaceTextView7;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private FullVideoToolTutorialFragmentBinding(@NonNull CardView rootView,
      @NonNull FrameLayoutRatio1_1 mainLayout, @NonNull TypefaceTextView title,
      @NonNull TypefaceTextView typefaceTextView7) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.title = title;
    this.typefaceTextView7 = typefaceTextView7;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullVideoToolTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullVideoToolTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params resolve against it, but attaching is always
    // false here. Attaching is done on the next lines instead, so attachToParent = true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.full_video_tool_tutorial_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullVideoToolTutorialFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it holds the id that failed. For
    // example, if main_layout is found but title is not, the message names id/title and
    // typefaceTextView7 is never searched.
    missingId: {
      id = R.id.main_layout;
      FrameLayoutRatio1_1 mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.typefaceTextView7;
      TypefaceTextView typefaceTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (typefaceTextView7 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a CardView.
      return new FullVideoToolTutorialFragmentBinding((CardView) rootView, mainLayout, title,
          typefaceTextView7);
    }
    // getResourceName turns the numeric id into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
