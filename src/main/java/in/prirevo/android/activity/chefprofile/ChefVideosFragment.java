/*
 * Shows one user's videos in a two-column grid that loads more pages on scroll, requesting each
 * page with the isVideo flag "True". onCreateView binds views, reads the user id from the
 * arguments and starts the first request. Each successful response advances mOffset by 10 when a
 * next link is present, stores the server count and appends the page through setRecycler.
 * setRecycler creates the grid adapter once and registers a load-more callback that calls the same
 * fetch. mOffset, mTotalCount and mRecipes are shared across all of these requests, and mContext
 * from onAttach must be set before onCreateView uses it.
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
import in.prirevo.android.adapters.home.chefprofile.ChefVideosAdapter;
import in.prirevo.android.fragments.home.ProfileFragment;
import in.prirevo.android.http.DataManager;
import in.prirevo.android.models.home.common.SimpleResponse;
import in.prirevo.android.models.home.common.recipe.SimpleRecipeResponse;
import in.prirevo.android.utilities.SharedPreference;

import java.util.ArrayList;

public class ChefVideosFragment extends Fragment {

    @BindView(R.id.recycler_all_recipes)
    public RecyclerView recyclerAllRecipes;
    @BindView(R.id.text_message)
    public TextView textMessage;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    private Context mContext;
    private ChefVideosAdapter mAllRecipesAdapter;

    private int mUserId;
    private boolean isResultEmpty;
    private SharedPreference mSharedPreference;

    /**
     * Offset of the next page, moving 0, 10, 20 as responses with a next link arrive.
     */
    private int mOffset = 0;
    /**
     * Total reported by the server. Paging stops when the accumulated size matches it.
     */
    private int mTotalCount = 0;
    private int mCurrentCount = 0;

    /**
     * Holds every page received so far. It is given to the adapter on creation and then only
     * appended to.
     */
    private ArrayList<SimpleRecipeResponse> mRecipes = new ArrayList<>();

    public ChefVideosFragment() {
        // Required empty public constructor
    }

    /**
     * With no arguments or no stored id, mUserId stays at 0.
     */
    private void getIntentData() {

        Bundle bundle = getArguments();

        if (bundle != null) {
			mUserId = bundle.getInt("bundle_user_id", 0);
        }
    }

    /**
     * Fetches 10 items from mOffset in the stored app language. The callbacks feed the response
     * back into this fragment's state.
     */
    private void getUsersRecipes(String isVideo) {

        DataManager.getInstance().getUsersRecipes(mSharedPreference.getAppLanguage(), mUserId, isVideo, 10, mOffset, new DataManager.DataManagerListener() {
            @Override
            public void onError(Object data) {
                showProgressBar(false);
                // The offset is left unchanged on error, so a later load-more repeats the same
                // page.
                if (mAllRecipesAdapter != null) mAllRecipesAdapter.setLoading(false);
                Toast.makeText(mContext, "Some error occurred, try again", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object data) {

                SimpleResponse responseData = (SimpleResponse) data;

                // A null body exits before the progress bar or any paging state is touched.
                if(responseData == null) return;

                showProgressBar(false);

                // The offset advances only when the server signals a further page.
                if(!TextUtils.isEmpty(responseData.getNext())) {
                    mOffset = mOffset + 10;
                }

                mTotalCount = responseData.getCount();

                setRecycler(responseData.getResults());

            }
        });
    }

    public static ChefVideosFragment newInstance() {
        return new ChefVideosFragment();
    }

    /**
     * Appends a page and decides between the empty message and the grid from the total accumulated
     * so far, not from this page alone.
     */
    private void setRecycler(ArrayList<SimpleRecipeResponse> recipeList) {

        mRecipes.addAll(recipeList);
        mCurrentCount = mRecipes.size();
        isResultEmpty = mRecipes.size() == 0;

        textMessage.setVisibility(isResultEmpty ? View.VISIBLE : View.GONE);
        recyclerAllRecipes.setVisibility(isResultEmpty ? View.GONE : View.VISIBLE);

        // The first page creates the grid and adapter; later pages only refresh it
        if (mAllRecipesAdapter == null) {

            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
            // The decoration needs an enclosing ProfileFragment instance because it is an inner
            // class. It is added in this first-page branch only, so it is never stacked.
            ProfileFragment.ItemOffsetDecoration itemOffsetDecoration = new ProfileFragment().new ItemOffsetDecoration(mContext, R.dimen._5sdp);
            recyclerAllRecipes.addItemDecoration(itemOffsetDecoration);

            mAllRecipesAdapter = new ChefVideosAdapter(mContext, recyclerAllRecipes, layoutManager, mRecipes);
            recyclerAllRecipes.setLayoutManager(layoutManager);
            recyclerAllRecipes.setAdapter(mAllRecipesAdapter);

            // Later pages are requested with the same "True" flag as the first.
            mAllRecipesAdapter.setOnLoadMoreListener(() -> getUsersRecipes("True"));

        } else {
            mAllRecipesAdapter.notifyDataSetChanged();
        }

        if (mAllRecipesAdapter != null) {

            mAllRecipesAdapter.setLoading(false);

            // Paging ends only when the list size equals count exactly. For example, count 23
            // delivered as 10, 10 and 3 gives 23 == 23 after the third page.
            if (mCurrentCount == mTotalCount) {
                mAllRecipesAdapter.setLastPage(true);
            }
        }
    }

    /**
     * Called before setRecycler on success, so an empty result then replaces the grid with the
     * message.
     */
    private void showProgressBar(boolean toShow) {

        progressBar.setVisibility(toShow ? View.VISIBLE : View.GONE);
        recyclerAllRecipes.setVisibility(toShow ? View.GONE : View.VISIBLE);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View parentView = inflater.inflate(R.layout.fragment_chef_profile_all_recipe, container, false);

        // Views must be bound before showProgressBar and the request callbacks touch them.
        ButterKnife.bind(this, parentView);

        mSharedPreference = new SharedPreference(mContext);

        getIntentData();

        showProgressBar(true);
        getUsersRecipes("True");
        // This message only becomes visible when setRecycler finds no items at all.
        textMessage.setText(getString(R.string.no_result_found));

        return parentView;
    }

}
