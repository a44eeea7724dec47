/*
 * Loads user search results in pages for a search type passed in the intent and shows them in a
 * list that loads more on demand. onCreate joins the BulkResult's key/value pairs into a query
 * string, then getSearchUsers asks DataManager for mLimit rows at mOffset. Each successful page
 * goes to setRecycler, which appends it to mUsers, creates the adapter on the first non-empty page
 * and only signals inserts after that. The adapter's load-more callback calls getSearchUsers again
 * with the advanced offset. Paging is marked finished when the accumulated count equals the
 * server's total.
 */
package in.prirevo.android.activity.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.prirevo.android.R;
import in.prirevo.android.adapters.home.search.SearchUserAdapter;
import in.prirevo.android.http.DataManager;
import in.prirevo.android.models.search.BulkResult;
import in.prirevo.android.models.search.user.SearchUserData;
import in.prirevo.android.models.search.user.SearchUserResponse;
import in.prirevo.android.utilities.SharedPreference;

import java.util.ArrayList;

public class SearchResultsActivity extends AppCompatActivity {

    private static final String TYPE_USER = "user";

    @BindView(R.id.recycler_search_results)
    public RecyclerView recyclerSearch;

    @BindView(R.id.text_message)
    public TextView textMessage;

    private SharedPreference mPrefs;

    private BulkResult mSelectedSearchType;
    private String mType;
    private String mQueryParameter;
    /**
     * Page size sent to the server; onSuccess advances the offset by a literal 10, which matches
     * it.
     */
    private int mLimit = 10;
    private int mOffset = 0;
    private SearchUserAdapter mSearchUserAdapter;
    private int mTotalCount = 0;
    private int mCurrentCount = 0;
    private ArrayList<SearchUserData> mUsers = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_results);
        ButterKnife.bind(this);
        mPrefs = new SharedPreference(this);
        // Searching runs only when the intent carries both the "user" and the
        // "intent_user_search_results" extras.
        if (getIntentData()) {
            StringBuilder params = new StringBuilder();
            // Pairs a=1 and b=2 become "a=1&b=2"; an empty list gives an empty string.
            for (int i = 0; i < mSelectedSearchType.getQueryParams().size(); i++) {
                params.append(mSelectedSearchType.getQueryParams().get(i).getKey()).append("=").append(mSelectedSearchType.getQueryParams().get(i).getValue());
                if (i != mSelectedSearchType.getQueryParams().size() - 1) {
                    params.append("&");
                }
            }
            mQueryParameter = params.toString();
            getSearchUsers(mSelectedSearchType.getEndpoint(), mQueryParameter, mOffset);
        }
    }

    private boolean getIntentData() {
        // A missing "user" extra shows a toast, while a missing results extra returns false
        // silently.
        if (!getIntent().hasExtra("user")) {
            Toast.makeText(this, getString(R.string.msg_no_value_found_for_user_intent), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (getIntent().hasExtra("intent_user_search_results")) {
            mSelectedSearchType = (BulkResult) getIntent().getSerializableExtra("intent_user_search_results");
            mType = getIntent().getStringExtra("user");
            return true;
        }
        return false;
    }

    private void getSearchUsers(String endpoint, String queryParameters, int offset) {
        DataManager.getInstance().getSearchUsers(mPrefs.getAppLanguage(), mPrefs.getFoodPreference(),
                "Token " + mPrefs.getAuthToken(), endpoint, queryParameters, mLimit, offset,
                new DataManager.DataManagerListener() {
                    @Override
                    public void onError(Object error) {
                        Toast.makeText(SearchResultsActivity.this, getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
                        // Clearing the loading flag lets a later scroll ask for the same page
                        // again.
                        if (mSearchUserAdapter != null) {
                            mSearchUserAdapter.setLoading(false);
                        }
                    }

                    @Override
                    public void onSuccess(Object object) {
                        SearchUserResponse response = (SearchUserResponse) object;
                        // The offset moves only when the response names a next page, for example
                        // from 0 to 10.
                        if (!TextUtils.isEmpty(response.getNext())) {
                            mOffset = mOffset + 10;
                        }
                        mTotalCount = response.getCount();
                        setRecycler(response.getResults());
                    }
                });
    }

    private void setRecycler(ArrayList<SearchUserData> users) {
        // mUsers is the same list the adapter shows, so appending here and then notifying is
        // enough to display the new rows.
        mUsers.addAll(users);
        mCurrentCount = mUsers.size();
        boolean hasData = mUsers.size() > 0;
        recyclerSearch.setVisibility(hasData ? View.VISIBLE : View.GONE);
        textMessage.setVisibility(hasData ? View.GONE : View.VISIBLE);
        // The empty message appears only when nothing has been fetched across all pages.
        if (!hasData) {
            textMessage.setText(getString(R.string.no_result_found));
            return;
        }
        if (mSearchUserAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mSearchUserAdapter = new SearchUserAdapter(this, mUsers, recyclerSearch, layoutManager);
            mSearchUserAdapter.setOnLoadMoreListener(new SearchUserAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    getSearchUsers(mSelectedSearchType.getEndpoint(), mQueryParameter, mOffset);
                }
            });
            recyclerSearch.setLayoutManager(layoutManager);
            recyclerSearch.setAdapter(mSearchUserAdapter);
            recyclerSearch.setItemAnimator(null);
        } else {
            // With 10 rows already shown and 10 more received, rows 10 to 19 are reported as
            // inserted.
            mSearchUserAdapter.notifyItemRangeInserted(mUsers.size() - users.size(), users.size());
        }

        if (mSearchUserAdapter != null) {
            mSearchUserAdapter.setLoading(false);
            // With a total of 23, pages of 10, 10 and 3 reach 23, and the adapter is told no page
            // follows.
            if (mCurrentCount == mTotalCount) {
                mSearchUserAdapter.setLastPage(true);
            }
        }
    }

    /**
     * Both the search text and the back image just close this screen.
     */
    @OnClick({R.id.search_text, R.id.image_back})
    public void searchOrBackTapped() {
        finish();
    }
}
