/*
 * Binds the music screen layout: a LinearLayout root with a RecyclerView and an included toolbar,
 * which gets its own nested binding. Inflation goes through bind, and bind throws if either view
 * is absent.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMusicBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerMusic;

  /**
   * A nested binding rather than a raw view; bind builds it from the view it finds under the
   * toolbar ID.
   */
  public final ToolbarWithButtonBinding toolbar;

  private FragmentMusicBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerMusic,
      @NonNull ToolbarWithButtonBinding toolbar) {
    this.rootView = rootView;
    this.recyclerMusic = recyclerMusic;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_music, parent, false);
    if (attachToParent) {
      // Inflation above never attaches, so this is the only attach; a null parent with
      // attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_music;
      RecyclerView recyclerMusic = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerMusic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because the included layout is wrapped in its binding below
      // instead of being cast.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is confirmed present, so the nested bind always receives
      // a non-null view.
      ToolbarWithButtonBinding binding_toolbar = ToolbarWithButtonBinding.bind(toolbar);

      return new FragmentMusicBinding((LinearLayout) rootView, recyclerMusic, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
