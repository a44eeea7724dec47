/*
 * Shows the user's notifications in a paged list. onCreate fetches the first page unless the
 * network is down. Each successful reply appends its results to mNotifications; the first reply
 * also creates the adapter and registers getNotifications as its load-more callback, so the
 * adapter triggers the fetch of each further page. mOffset advances only when a reply has a next
 * link, and comparing the list size with the server's count decides when the adapter is told it
 * has reached the last page.
 */
package in.prirevo.android.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import in.prirevo.android.R;
import in.prirevo.android.adapters.home.notifications.NotificationAdapter;
import in.prirevo.android.http.DataManager;
import in.prirevo.android.models.home.notifications.NotificationResponse;
import in.prirevo.android.models.home.notifications.NotificationResult;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utils.Utils;

import java.util.ArrayList;

public class NotificationActivity extends AppCompatActivity {
    @BindView(R.id.recycler_notifications)
    public RecyclerView recyclerNotification;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.text_message)
    public TextView textMessage;
    @BindView(R.id.constraint_root)
    public ConstraintLayout constraintRoot;
    @BindView(R.id.text_toolbar_title)
    public TextView textTitle;
    /**
     * mLimit is the page size sent with each request. mCurrentCount holds mNotifications.size()
     * after each page and is compared with the server's total in mTotalCount.
     */
    private int mLimit = 10, mOffset = 0, mTotalCount = 0, mCurrentCount = 0;
    private SharedPreference mSharedPreferences;
    private NotificationAdapter mNotificationAdapter;
    /**
     * The adapter is constructed with this list; later pages are appended to it and announced with
     * notifyItemRangeInserted.
     */
    private ArrayList<NotificationResult> mNotifications = new ArrayList<>();

    private void getNotifications() {
        DataManager.getInstance().getNotifications(
                "Token " + mSharedPreferences.getAuthToken(),
                mLimit,
                mOffset,
                new DataManager.DataManagerListener() {
                    @Override
                    public void onSuccess(Object data) {
                        NotificationResponse notificationResponse = (NotificationResponse) data;
                        if (notificationResponse == null)
                            return;

                        progressBar.setVisibility(View.GONE);

                        // Visibility is decided from this page's result count alone, not from the
                        // accumulated list.
                        boolean isRecyclerNotificationVisible = notificationResponse.getResults().size() > 0;
                        recyclerNotification.setVisibility(isRecyclerNotificationVisible ? View.VISIBLE : View.GONE);
                        textMessage.setVisibility(isRecyclerNotificationVisible ? View.GONE : View.VISIBLE);

                        mTotalCount = notificationResponse.getCount();

                        // With a page size of 10, requests go out at offsets 0, 10, 20 and so on.
                        // A reply without a next link leaves the offset unchanged.
                        if (!TextUtils.isEmpty(notificationResponse.getNext())) {
                            mOffset += 10;
                        }

                        setNotificationRecycler(notificationResponse);
                    }

                    @Override
                    public void onError(Object error) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
        );
    }

    private void setNotificationRecycler(NotificationResponse notificationResponse) {
        mNotifications.addAll(notificationResponse.getResults());
        mCurrentCount = mNotifications.size();

        if (mNotificationAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            mNotificationAdapter = new NotificationAdapter(
                    this,
                    recyclerNotification,
                    linearLayoutManager,
                    mNotifications);

            // getNotifications reads mOffset when it is called, so each load-more request uses the
            // offset reached after the last reply.
            mNotificationAdapter.setOnLoadMoreListener(this::getNotifications);

            recyclerNotification.setLayoutManager(linearLayoutManager);
            recyclerNotification.setAdapter(mNotificationAdapter);
        } else
            mNotificationAdapter.notifyItemRangeInserted(
                    mCurrentCount - notificationResponse.getResults().size(),
                    notificationResponse.getResults().size());

        // The adapter's loading flag is cleared after every page. The last-page flag is set only
        // when the loaded count exactly equals the server total, for example 30 of 30.
        if (mNotificationAdapter != null) {
            mNotificationAdapter.setLoading(false);
            if (mCurrentCount == mTotalCount)
                mNotificationAdapter.setLastPage(true);
        }
    }

    @OnClick(R.id.image_back)
    public void backTapped() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);

        mSharedPreferences = new SharedPreference(this);

        textTitle.setText(getString(R.string.nav_drawer_notifications));

        // When offline, only a Snackbar is shown and no request is made, so the list stays empty
        // for this activity instance.
        if (!Utils.isNetworkAvailable(this))
            Snackbar.make(constraintRoot, getString(R.string.no_internet), Snackbar.LENGTH_LONG).show();
        else {
            progressBar.setVisibility(View.VISIBLE);
            getNotifications();
        }
    }
}
