/*
 * Shows one user's recipes in a two-column grid that loads more pages as the user scrolls,
 * requesting each page with the isVideo flag "False". onCreateView binds views, reads the user id
 * from the arguments and requests the first page. Each successful response advances mOffset by 10
 * when a next link exists, records the total count and passes the page to setRecycler. setRecycler
 * builds the adapter on the first page and registers a load-more callback that reuses the same
 * fetch, so mOffset, mTotalCount and mRecipes carry over between requests. onAttach must run
 * first, because mContext feeds the preference store and the adapter.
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
import in.prirevo.android.adapters.home.chefprofile.ChefRecipesAdapter;
import in.prirevo.android.fragments.home.ProfileFragment;
import in.prirevo.android.http.DataManager;
import in.prirevo.android.models.home.common.SimpleResponse;
import in.prirevo.android.models.home.common.recipe.SimpleRecipeResponse;
import in.prirevo.android.utilities.SharedPreference;

import java.util.ArrayList;

public class ChefRecipesFragment extends Fragment {

    @BindView(R.id.recycler_all_recipes)
    public RecyclerView recyclerAllRecipes;
    @BindView(R.id.text_message)
    public TextView textMessage;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    private Context mContext;
    private ChefRecipesAdapter mAllRecipesAdapter;

    private int mUserId;
    private boolean isResultEmpty;
    private SharedPreference mSharedPreference;

    /**
     * Start index of the next page, stepping 0, 10, 20 as pages with a next link arrive.
     */
    private int mOffset = 0;
    /**
     * Server-reported total, compared with mCurrentCount to decide when paging ends.
     */
    private int mTotalCount = 0;
    private int mCurrentCount = 0;

    /**
     * Accumulates every page received. It is handed to the adapter when the adapter is created and
     * afterwards only appended to.
     */
    private ArrayList<SimpleRecipeResponse> mRecipes = new ArrayList<>();

    public ChefRecipesFragment() {
        // Required empty public constructor
    }

    /**
     * If the arguments or the key are missing, mUserId keeps its default of 0.
     */
    private void getIntentData() {

        Bundle bundle = getArguments();

        if (bundle != null) {
			mUserId = bundle.getInt("bundle_user_id", 0);
        }
    }

    /**
     * Requests 10 items starting at mOffset in the stored app language. Both callbacks update this
     * fragment's views and paging state.
     */
    private void getUsersRecipes(String isVideo) {

        DataManager.getInstance().getUsersRecipes(mSharedPreference.getAppLanguage(), mUserId, isVideo, 10, mOffset, new DataManager.DataManagerListener() {
            @Override
            public void onError(Object data) {
                showProgressBar(false);
                // mOffset is not advanced on error, so the next load-more asks for the same page
                // again.
                if (mAllRecipesAdapter != null) mAllRecipesAdapter.setLoading(false);
                Toast.makeText(mContext, "Some error occurred, try again", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object data) {

                SimpleResponse responseData = (SimpleResponse) data;

                // A null body returns before any state changes, leaving the progress bar in its
                // current state.
                if(responseData == null) return;

                showProgressBar(false);

                // The offset moves only when the server reports a further page, so it never steps
                // past the final page.
                if(!TextUtils.isEmpty(responseData.getNext())) {
                    mOffset = mOffset + 10;
                }

                mTotalCount = responseData.getCount();

                setRecycler(responseData.getResults());

            }
        });

    }

    public static ChefRecipesFragment newInstance() {
        return new ChefRecipesFragment();
    }

    /**
     * Appends a page, then sets visibility from the accumulated list. The empty message therefore
     * shows only when no page so far has returned any item.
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
            // ItemOffsetDecoration is an inner class, so a new ProfileFragment instance is built
            // just to construct it. The decoration is added only once, because this branch runs
            // only for the first page.
            ProfileFragment.ItemOffsetDecoration itemOffsetDecoration = new ProfileFragment().new ItemOffsetDecoration(mContext, R.dimen._5sdp);
            recyclerAllRecipes.addItemDecoration(itemOffsetDecoration);

            mAllRecipesAdapter = new ChefRecipesAdapter(mContext, recyclerAllRecipes, layoutManager, mRecipes);
            recyclerAllRecipes.setLayoutManager(layoutManager);
            recyclerAllRecipes.setAdapter(mAllRecipesAdapter);

            // Load-more requests use the same "False" flag as the first request.
            mAllRecipesAdapter.setOnLoadMoreListener(() -> getUsersRecipes("False"));

        } else {
            mAllRecipesAdapter.notifyDataSetChanged();
        }

        if (mAllRecipesAdapter != null) {

            mAllRecipesAdapter.setLoading(false);

            // Paging ends once the list holds at least count items. For example, count 23 arrives
            // as pages of 10, 10 and 3, leaving mCurrentCount at 23. A count of 0 with no results
            // also marks the last page immediately.
            if (mCurrentCount >= mTotalCount) {
                mAllRecipesAdapter.setLastPage(true);
            }
        }
    }

    /**
     * onSuccess calls this before setRecycler, so the grid visibility set here is overridden when
     * the list turns out to be empty.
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

        // Binding has to come first, because showProgressBar and the request callbacks use the
        // bound fields.
        ButterKnife.bind(this, parentView);

        mSharedPreference = new SharedPreference(mContext);

        getIntentData();

        showProgressBar(true);
        getUsersRecipes("False");
        // The text is only shown when setRecycler finds the accumulated list empty.
        textMessage.setText(getString(R.string.no_result_found));

        return parentView;
    }

}
