/*
 * Shows the contest list: once the view exists, the fragment observes the ContestListViewModel's
 * contests and switches between a progress bar, a message text and a RecyclerView according to
 * whether each emitted Resource is loading, an error or a success. The binding lives only between
 * onCreateView and onDestroyView, and every UI update goes through getBinding, which throws
 * outside that window.
 */
package in.prirevo.android.mvvm.ui.contest;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;
import in.prirevo.android.databinding.FragmentContestBinding;
import in.prirevo.android.mvvm.adapters.ContestAdapter;
import in.prirevo.android.mvvm.data.Resource;
import in.prirevo.android.mvvm.models.contest.Result;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

public final class ContestFragment extends Hilt_ContestFragment {
  public static final Companion Companion = new Companion(null);

  private FragmentContestBinding _binding;

  /**
   * Nothing is created until getValue; the null factory producer makes the fragment's default
   * ViewModel factory apply, which Hilt_ContestFragment overrides.
   */
  private final Lazy contestListViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ContestListViewModel.class), new ContestFragmentViewModelStoreProducer(new ContestFragmentStoreOwnerProducer(this)), null);

  private ContestAdapter contestAdapter;

  private final FragmentContestBinding getBinding() {
    FragmentContestBinding fragmentContestBinding = _binding;
    // Throws if called before onCreateView or after onDestroyView, when _binding is null.
    Intrinsics.checkNotNull(fragmentContestBinding);
    return fragmentContestBinding;
  }

  private final ContestListViewModel getContestListViewModel() {
    return (ContestListViewModel) contestListViewModelLazy.getValue();
  }

  private final void setObservers() {
    // Observing with the view lifecycle owner stops callbacks once the view is destroyed, so
    // getBinding is not reached after _binding is cleared.
    getContestListViewModel().getAllContests().observe(getViewLifecycleOwner(), new Observer() {
      @Override
      public final void onChanged(Object value) {
        Resource resource = (Resource) value;
        ArrayList<Result> contests;
        boolean isListEmpty;
        if (resource instanceof Resource.Success) {
          contests = (ArrayList<Result>) resource.getData();
          // Null data counts as empty, so a success without a list shows the no-result message
          // instead of the recycler.
          if (contests == null) {
            isListEmpty = true;
          } else {
            isListEmpty = contests.isEmpty();
          }
          ContestFragment.this.showHideProgress(false, isListEmpty);
          if (isListEmpty) {
            ContestFragment.this.getBinding().textMessage.setText(ContestFragment.this.getString(R.string.no_result_found));
          } else {
            ArrayList<Result> loadedContests = (ArrayList<Result>) resource.getData();
            if (loadedContests != null) {
              ContestFragment.this.setRecycler(loadedContests);
            }
          }
        } else if (resource instanceof Resource.Error) {
          // For an Error carrying message m, the progress bar becomes INVISIBLE and textMessage
          // becomes VISIBLE showing m.
          ContestFragment.this.showHideProgress(false, true);
          ContestFragment.this.getBinding().textMessage.setText(resource.getMessage());
        } else if (resource instanceof Resource.Loading) {
          // Loading shows only the progress bar; any other Resource subtype matches no branch and
          // leaves the views unchanged.
          ContestFragment.this.showHideProgress(true, false);
        }
      }
    });
  }

  /**
   * Each successful emission builds a new ContestAdapter over the given list and replaces the
   * recycler's adapter, paired with a vertical LinearLayoutManager.
   */
  private final void setRecycler(ArrayList<Result> contests) {
    Context context = requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    this.contestAdapter = new ContestAdapter(context, contests);
    RecyclerView recyclerView = getBinding().recyclerContests;
    ContestAdapter contestAdapter = this.contestAdapter;
    if (contestAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("contestAdapter");
      contestAdapter = null;
    }
    recyclerView.setAdapter(contestAdapter);
    context = requireContext();
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
  }

  /**
   * The two flags act independently; the observer passes (true, false) for loading, (false, true)
   * for errors and empty results, and (false, false) for a filled list.
   */
  private final void showHideProgress(boolean showProgress, boolean showMessage) {
    // INVISIBLE keeps the view's layout space, so the layout does not shift.
    getBinding().progressBar.setVisibility(showProgress ? View.VISIBLE : View.INVISIBLE);
    getBinding().textMessage.setVisibility(showMessage ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    this._binding = FragmentContestBinding.inflate(inflater, container, false);
    View root = getBinding().getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
    return root;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the binding drops references to the destroyed view hierarchy, since the fragment
    // instance can outlive its view.
    this._binding = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // Observers are registered here rather than in onCreate because getViewLifecycleOwner is only
    // valid once a view exists.
    setObservers();
  }

  public static final ContestFragment newInstance() {
    return Companion.newInstance();
  }

  public static final class Companion {
    private Companion() {}

    public final ContestFragment newInstance() { return new ContestFragment(); }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
