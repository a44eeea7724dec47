/*
 * Binds the recipe screen layout. Its RelativeLayout root also serves as the parentPanel field,
 * alongside a progress bar, a RecyclerView and a pager. bind casts the root first, then looks up
 * the three children in order and throws on the first one missing.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.autoscrollviewpager.AutoScrollViewPager;

import androidx.viewbinding.ViewBindings;

public final class FragmentRecipeBinding {
  /**
   * Holds the same object as parentPanel, since both come from the single rootView passed to bind.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout parentPanel;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerRecent;

  public final AutoScrollViewPager viewpagerWhatsappGroup;

  private FragmentRecipeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parentPanel, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerRecent,
      @NonNull AutoScrollViewPager viewpagerWhatsappGroup) {
    this.rootView = rootView;
    this.parentPanel = parentPanel;
    this.progressBar = progressBar;
    this.recyclerRecent = recyclerRecent;
    this.viewpagerWhatsappGroup = viewpagerWhatsappGroup;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the parent only supplies layout params, and attaching is done
    // next when requested.
    View root = inflater.inflate(R.layout.fragment_recipe, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the parent panel.
      RelativeLayout parentPanel = (RelativeLayout) rootView;

      // First lookup under the root; if progress_bar and recycler_recent are both absent, the
      // error names progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_recent;
      RecyclerView recyclerRecent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecent == null) {
        break missingId;
      }

      id = R.id.viewpager_whatsapp_group;
      AutoScrollViewPager viewpagerWhatsappGroup =
          (AutoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpagerWhatsappGroup == null) {
        break missingId;
      }

      return new FragmentRecipeBinding((RelativeLayout) rootView, parentPanel, progressBar,
          recyclerRecent, viewpagerWhatsappGroup);
    }
    // Reached only through a break, with id still holding the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
