/*
 * Shows one user's recipes in a two-column grid and loads them from DataManager ten at a time.
 * onCreateView binds the views, reads the user id from the arguments, resets the list, adapter and
 * offset, and then starts the first request. Each successful response goes to setRecycler, which
 * builds the adapter on the first page and only refreshes it after that. The adapter's load-more
 * callback calls getUsersRecipes again, so mOffset, mTotalCount and mRecipes carry the paging
 * state from one request to the next.
 */
package in.prirevo.android.activity.chefprofile;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.prirevo.android.R;
import in.prirevo.android.adapters.home.chefprofile.AllRecipesAdapter;
import in.prirevo.android.fragments.home.ProfileFragment;
import in.prirevo.android.http.DataManager;
import in.prirevo.android.models.home.common.SimpleResponse;
import in.prirevo.android.models.home.common.recipe.SimpleRecipeResponse;
import in.prirevo.android.utilities.SharedPreference;

import java.util.ArrayList;

public class AllFragment extends Fragment {

    @BindView(R.id.recycler_all_recipes)
    public RecyclerView recyclerAllRecipes;
    @BindView(R.id.text_message)
    public TextView textMessage;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    /**
     * Id of the user whose recipes are listed; it stays 0 when there are no arguments or no
     * "bundle_user_id" key.
     */
    private int mUserId;
    private boolean isResultEmpty;

    private Context mContext;
    private SharedPreference mSharedPreference;
    private AllRecipesAdapter mAllRecipesAdapter;

    /**
     * Paging state: mOffset is the start index sent with the next request, mTotalCount is the
     * server's total, and mCurrentCount is how many recipes have been appended so far.
     */
    private int mOffset = 0;
    private int mTotalCount = 0;
    private int mCurrentCount = 0;

    /**
     * Backing list handed to the adapter when it is created; pages are appended here and the
     * adapter is then told to refresh.
     */
    private ArrayList<SimpleRecipeResponse> mRecipes = new ArrayList<>();

    public AllFragment() {
    }

    private void getIntentData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mUserId = arguments.getInt("bundle_user_id", 0);
        }
    }

    /**
     * Requests 10 recipes starting at mOffset in the app language. On success it hides the
     * spinner, records the total and hands the results to setRecycler; on error it clears the
     * adapter's loading flag so a later load-more can run, and shows a toast.
     */
    private void getUsersRecipes(String sort) {

        DataManager.getInstance().getUsersRecipes(mSharedPreference.getAppLanguage(), mUserId, sort,
                10, mOffset, new DataManager.DataManagerListener() {
                    @Override
                    public void onSuccess(Object object) {
                        SimpleResponse response = (SimpleResponse) object;
                        if (response == null)
                            return;

                        showProgressBar(false);

                        // Advance the offset only while more pages are available
                        if (!TextUtils.isEmpty(response.getNext()))
                            mOffset += 10;
                        // Server total, compared later with the list size to decide whether this
                        // is the last page.
                        mTotalCount = response.getCount();
                        // Successful response
                        setRecycler(response.getResults());
                    }

                    @Override
                    public void onError(Object object) {
                        showProgressBar(false);
                        if (mAllRecipesAdapter != null) mAllRecipesAdapter.setLoading(false);
                        Toast.makeText(mContext, "Some error occurred, try again", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public static AllFragment newInstance() {
        return new AllFragment();
    }

    /**
     * Appends a page and derives visibility from the accumulated list, so the no-result message
     * shows only when nothing has been appended across all pages.
     */
    private void setRecycler(ArrayList<SimpleRecipeResponse> recipes) {

        // Add items to recipes list
        this.mRecipes.addAll(recipes);
        mCurrentCount = mRecipes.size();

        // Check if result is empty
        isResultEmpty = mRecipes.size() == 0;

        // Display message
        textMessage.setVisibility(isResultEmpty ? View.VISIBLE : View.GONE);
        recyclerAllRecipes.setVisibility(isResultEmpty ? View.GONE : View.VISIBLE);

        // The adapter is created only for the first page and gets the recycler and layout manager;
        // the item decoration is also added only here, once per adapter.
        if (mAllRecipesAdapter == null) {

            // Create GridLayoutManager
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);

            // Add ItemOffsetDecoration item decoration
            ProfileFragment.ItemOffsetDecoration offsetDecoration = new ProfileFragment().
                    new ItemOffsetDecoration(mContext, R.dimen._5sdp);
            recyclerAllRecipes.addItemDecoration(offsetDecoration);

            // Initialize AllRecipesAdapter
            mAllRecipesAdapter = new AllRecipesAdapter(mContext, recyclerAllRecipes, layoutManager, mRecipes);

            // Set some configuration for recycler
            recyclerAllRecipes.setLayoutManager(layoutManager);
            recyclerAllRecipes.setAdapter(mAllRecipesAdapter);
            // Load-more requests go out with an empty sort and whatever offset the last response
            // left.
            mAllRecipesAdapter.setOnLoadMoreListener(() -> getUsersRecipes(""));
        } else {
            mAllRecipesAdapter.notifyDataSetChanged();
        }

        if (mAllRecipesAdapter != null) {
            mAllRecipesAdapter.setLoading(false);
            // Example: with a total of 23, responses of 10, 10 and 3 bring the size to 23 on the
            // third response, which marks the adapter's last page.
            if (mCurrentCount == mTotalCount)
                mAllRecipesAdapter.setLastPage(true);
        }
    }

    /**
     * Swaps between the spinner and the grid; exactly one of the two is visible after each call.
     */
    private void showProgressBar(boolean isShow) {
        progressBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
        recyclerAllRecipes.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_chef_profile_all_recipe, container, false);
        ButterKnife.bind(this, view);

        // Relies on onAttach having already stored mContext.
        mSharedPreference = new SharedPreference(mContext);

        getIntentData();

        // Resetting here makes a recreated view start from the first page with a new adapter bound
        // to the new recycler, instead of appending to the previous list.
        mAllRecipesAdapter = null;
        mRecipes.clear();
        mOffset = 0;

        showProgressBar(true);
        getUsersRecipes("");

        // Set message
        textMessage.setText(mContext.getString(R.string.no_result_found));

        return view;
    }
}
