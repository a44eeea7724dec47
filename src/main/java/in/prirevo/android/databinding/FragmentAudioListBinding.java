/*
 * Wraps the fragment_audio_list layout, a RelativeLayout root containing one RecyclerView, so
 * callers get the list as a typed field. inflate builds the tree and delegates to bind, which
 * requires rvAudioList to be present.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAudioListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvAudioList;

  private FragmentAudioListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvAudioList) {
    this.rootView = rootView;
    this.rvAudioList = rvAudioList;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.rvAudioList;
      // findChildViewById searches under the root for a view with this id and yields null when
      // none matches, which is the case the null check relies on.
      RecyclerView rvAudioList = ViewBindings.findChildViewById(rootView, R.id.rvAudioList);
      if (rvAudioList == null) {
        break missingId;
      }

      return new FragmentAudioListBinding((RelativeLayout) rootView, rvAudioList);
    }
    // The message names the resource rather than the raw integer, so a layout that lacks
    // rvAudioList shows up by name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
