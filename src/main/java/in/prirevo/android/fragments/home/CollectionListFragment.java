/*
 * Pages through the popular collections and keeps them in mCollections, which the adapter both
 * shows and pages on. The first request runs from onCreateView, later pages come from the
 * adapter's load-more callback, and pull to refresh resets the list. Each page goes through
 * getCollections, which sends mOffset and PAGE_LIMIT to DataManager. On reply it appends the
 * results, moves mOffset, recomputes the ad count and the last-page flag, and clears the loading
 * state. Replies that arrive after onDestroyView are dropped because binding is then null.
 */
package in.prirevo.android.fragments.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;

import in.prirevo.android.R;
import in.prirevo.android.adapters.home.PopularCollectionListAdapter;
import in.prirevo.android.databinding.FragmentCollectionListBinding;
import in.prirevo.android.http.DataManager;
import in.prirevo.android.models.home.popularcollection.collection.PopularCollectionListResponse;
import in.prirevo.android.models.home.popularcollection.collection.Result;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utils.Utils;
import in.prirevo.android.workshop.WorkshopManager;

import java.util.ArrayList;

/**
 * Home tab "Collection": the popular collections, a page of PAGE_LIMIT at a time, with an ad on
 * every third row (PopularCollectionListAdapter). Tapping a collection opens its detail screen.
 * Pull to refresh starts again from the first page.
 */
public class CollectionListFragment extends Fragment {

    /**
     * Collections asked for per request; the server decides how many come back.
     */
    private static final int PAGE_LIMIT = 10;

    private FragmentCollectionListBinding binding;
    private Context mContext;
    private SharedPreference mSharedPreference;
    private PopularCollectionListAdapter mAdapter;
    /**
     * The adapter receives this same list object, so it is changed in place and never replaced.
     */
    private ArrayList<Result> mCollections = new ArrayList<>();
    /**
     * Start of the next page, equal to the number of collections held; 0 means the first page.
     */
    private int mOffset = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCollectionListBinding.inflate(inflater, container, false);
        mSharedPreference = new SharedPreference(mContext);

        new WorkshopManager(mContext, binding.viewpagerWhatsappGroup).showWorkshopBanner();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.rvCollectionlist.setLayoutManager(layoutManager);
        mAdapter = new PopularCollectionListAdapter(mContext, binding.rvCollectionlist, mCollections, layoutManager, 0);
        binding.rvCollectionlist.setAdapter(mAdapter);
        // The adapter calls this for the next page; getCollections reads mOffset, so loading
        // continues where the list ends.
        mAdapter.setOnLoadMoreListener(this::getCollections);

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Offset, list, last-page flag and ad count are reset together. The adapter is
            // notified before fetching so no old rows stay on screen while the first page loads.
            mOffset = 0;
            mCollections.clear();
            mAdapter.setLastPage(false);
            mAdapter.updateAdCount(0);
            mAdapter.notifyDataSetChanged();
            getCollections();
        });

        binding.progressBar.setVisibility(View.VISIBLE);
        getCollections();
        return binding.getRoot();
    }

    private void getCollections() {
        // With no network the spinners and the adapter's loading state are cleared, so a later
        // scroll or pull can try again.
        if (!Utils.isNetworkAvailable(mContext)) {
            binding.progressBar.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setRefreshing(false);
            mAdapter.setLoading(false);
            Snackbar.make(binding.getRoot(), getString(R.string.no_internet), Snackbar.LENGTH_LONG).show();
            return;
        }
        DataManager.getInstance().getPopularCollectionList(mSharedPreference.getAppLanguage(), mOffset, PAGE_LIMIT,
                mSharedPreference.getFoodPreference(), new DataManager.DataManagerListener() {
                    @Override
                    public void onSuccess(Object data) {
                        if (binding == null) {
                            return;
                        }
                        PopularCollectionListResponse response = (PopularCollectionListResponse) data;
                        ArrayList<Result> results = response.getResults();
                        if (results != null) {
                            mCollections.addAll(results);
                        }
                        // Offset follows the list size, e.g. 10 after the first page, so the next
                        // request asks from 10.
                        mOffset = mCollections.size();
                        // Every third row is an ad: n collections take n / 2 ads.
                        mAdapter.updateAdCount(mCollections.size() / 2);
                        // Paging stops on an empty or null page, or once the held count reaches
                        // the server total. With a count of 23, the third page brings the list to
                        // 23 and ends it.
                        mAdapter.setLastPage(results == null || results.isEmpty()
                                || mCollections.size() >= response.getCount());
                        mAdapter.setLoading(false);
                        mAdapter.notifyDataSetChanged();

                        binding.progressBar.setVisibility(View.GONE);
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Object error) {
                        if (binding == null) {
                            return;
                        }
                        binding.progressBar.setVisibility(View.GONE);
                        binding.swipeRefreshLayout.setRefreshing(false);
                        // Loading is cleared so the adapter may ask for the same page again;
                        // mOffset is unchanged.
                        mAdapter.setLoading(false);
                        Snackbar.make(binding.getRoot(), String.valueOf(error), Snackbar.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
