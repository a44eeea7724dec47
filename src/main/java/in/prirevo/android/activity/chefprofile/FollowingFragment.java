/*
 * Shows a paged list of the accounts a user follows, fetched by the user id passed in the
 * arguments. onCreateView binds the views, reads the id, shows the progress bar and asks
 * DataManager for the first page. Each successful page is appended to mFollowings and updates the
 * offset. It then creates the adapter or refreshes it, and the adapter's load-more callback asks
 * for the next page with the current offset. Tapping an item toggles following through a second
 * request when a token is stored, or opens Main otherwise. mFollowings is the one list shared with
 * the adapter, so adapter positions index straight into it.
 */
package in.prirevo.android.activity.chefprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.prirevo.android.Main;
import in.prirevo.android.R;
import in.prirevo.android.adapters.home.chefprofile.FollowingAdapter;
import in.prirevo.android.http.DataManager;
import in.prirevo.android.interfaces.OnItemClickListener;
import in.prirevo.android.mvvm.models.SimpleStringResponse;
import in.prirevo.android.models.profile.chefprofile.following.FollowingResponse;
import in.prirevo.android.models.profile.chefprofile.following.FollowingResults;
import in.prirevo.android.utilities.SharedPreference;

import java.util.ArrayList;

public class FollowingFragment extends Fragment {

    private Context mContext;
    @BindView(R.id.recycler_followers_following)
    public RecyclerView recyclerFollowersFollowing;
    @BindView(R.id.text_message)
    public TextView textMessage;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    private SharedPreference mSharedPreference;
    private FollowingAdapter mFollowingAdapter;
    /**
     * Page size sent with every request; the success handler advances mOffset by a literal 10, so
     * the two move together only while this stays 10.
     */
    private int mLimit = 10;
    private int mOffset = 0;
    /**
     * mTotalCount is the server's count and mCurrentCount the local list size; once they are
     * equal, the adapter is told it has reached the last page.
     */
    private int mTotalCount = 0;
    private int mCurrentCount = 0;
    private int mUserId;
    /**
     * True when the accumulated list, not only the latest page, has no entries.
     */
    private boolean isResultEmpty;
    /**
     * Handed to the adapter by reference and only appended to, so new pages appear after a notify
     * without passing a new list.
     */
    private ArrayList<FollowingResults> mFollowings = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for SharedPreference, the adapter and the Main intent, and cast to ChefProfile when
        // that screen is opened.
        mContext = context;
    }

    /**
     * Sets no arguments, so unless the caller adds "bundle_user_id" the user id stays 0.
     */
    public static FollowingFragment newInstance() {
        FollowingFragment followingFragment = new FollowingFragment();
        return followingFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_followers, container, false);
        ButterKnife.bind(this, view);
        mSharedPreference = new SharedPreference(mContext);
        // Must run before getFollowing so that mUserId is set for the first request.
        getIntentData();
        showProgressBar(true);
        getFollowing();
        // Only the text is set here; setFollowingRecycler decides whether it is shown.
        textMessage.setText("Your following list is empty.");
        return view;
    }

    private void getFollowing() {
        // With no stored token an empty string is sent; otherwise the header value is "Token "
        // plus the token.
        String mToken = "";
        if (!TextUtils.isEmpty(mSharedPreference.getAuthToken())) {
            mToken = "Token " + mSharedPreference.getAuthToken();
        }
        DataManager.getInstance()
                .getFollowing(mToken, mUserId, mLimit, mOffset,
                        new DataManager.DataManagerListener() {
                            @Override
                            public void onSuccess(Object object) {
                                showProgressBar(false);
                                FollowingResponse followingResponse = (FollowingResponse) object;
                                // On a null response the list and offset stay as they were.
                                if (followingResponse == null) return;
                                mTotalCount = followingResponse.getCount();
                                // The offset advances only when the server reports a next page;
                                // for example, a first page with a next link moves it from 0 to
                                // 10, and a page without one leaves it unchanged.
                                if (!TextUtils.isEmpty(followingResponse.getNext())) {
                                    mOffset = mOffset + 10;
                                }
                                setFollowingRecycler(followingResponse.getResults());
                            }

                            @Override
                            public void onError(Object object) {
                                showProgressBar(false);
                                // The adapter exists only after the first successful page, so
                                // there is no loading flag to reset before then.
                                if (mFollowingAdapter != null) {
                                    mFollowingAdapter.setLoading(false);
                                }
                            }
                        });
    }

    /**
     * Always prefixes the token; the item click handler calls this only when a token is stored.
     */
    private void followUnfollowUser(String mUsername, final int mPosition) {
        String mToken = "Token " + mSharedPreference.getAuthToken();
        DataManager.getInstance()
                .followUnfollowUser(mToken, mUsername,
                        new DataManager.DataManagerListener() {
                            @Override
                            public void onSuccess(Object object) {
                                SimpleStringResponse followResponse = (SimpleStringResponse) object;
                                if (followResponse == null) {
                                    return;
                                }
                                // A case-insensitive "followed" means the user is now followed;
                                // any other response text means they are not.
                                boolean isFollowing = followResponse.getResponse().equalsIgnoreCase("followed");
                                // mPosition comes from the adapter, which shows mFollowings, so it
                                // indexes the same entry that was tapped.
                                mFollowings.get(mPosition).getUser().setHasFollowed(isFollowing);
                                mFollowingAdapter.notifyItemChanged(mPosition);
                            }
                            @Override
                            public void onError(Object object) {
                            }
                        });
    }

    private void setFollowingRecycler(ArrayList<FollowingResults> results) {
        mFollowings.addAll(results);
        mCurrentCount = mFollowings.size();
        // Example: a first page with zero results leaves the list empty, so the message is shown
        // and the list is hidden.
        isResultEmpty = mFollowings.size() == 0;
        textMessage.setVisibility(isResultEmpty ? View.VISIBLE : View.GONE);
        recyclerFollowersFollowing.setVisibility(!isResultEmpty ? View.VISIBLE : View.GONE);
        // The first page builds the adapter and layout manager; later pages only notify, because
        // the adapter already holds mFollowings.
        if (mFollowingAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            mFollowingAdapter = new FollowingAdapter(mContext, recyclerFollowersFollowing, linearLayoutManager, mFollowings, new OnItemClickListener() {
                @Override
                public void onItemClick(int position, int which) {
                    // Without a token the tap opens Main with a slide-in animation; the cast
                    // requires the host activity to be ChefProfile.
                    if (!TextUtils.isEmpty(mSharedPreference.getAuthToken())) {
                        followUnfollowUser(mFollowings.get(position).getUser().getUsername(), position);
                    } else {
                        Intent mIntent = new Intent(mContext, Main.class);
                        startActivity(mIntent);
                        ((ChefProfile) mContext).overridePendingTransition(R.anim.right_in, R.anim.stay);
                    }
                }
            });
            mFollowingAdapter.setOnLoadMoreListener(new FollowingAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Reuses the same request, so the page it loads depends on mOffset as updated
                    // by the previous success.
                    getFollowing();
                }
            });
            recyclerFollowersFollowing.setLayoutManager(linearLayoutManager);
            recyclerFollowersFollowing.setAdapter(mFollowingAdapter);
        } else {
            mFollowingAdapter.notifyDataSetChanged();
        }if (mFollowingAdapter != null) {
            mFollowingAdapter.setLoading(false);
            // Example: with a count of 23 and pages of 10, 10 and 3, the list reaches 23 after the
            // third page and paging stops. The test is exact equality.
            if (mCurrentCount == mTotalCount) {
                mFollowingAdapter.setLastPage(true);
            }
        }
    }

    private void showProgressBar(boolean isProgress) {
        // The progress bar and the list are always toggled opposite each other;
        // setFollowingRecycler may hide the list again afterward when it is empty.
        progressBar.setVisibility(isProgress ? View.VISIBLE : View.GONE);
        recyclerFollowersFollowing.setVisibility(isProgress ? View.GONE : View.VISIBLE);
    }

    private void getIntentData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Defaults to 0 when the key is absent.
            mUserId = bundle.getInt("bundle_user_id", 0);
        }
    }
}
