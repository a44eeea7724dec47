/*
 * Shows a paged list of notifications with a trailing loading row. It uses the same scheme as
 * VideoDraftsAdapter: a scroll listener registered in the constructor sets isLoading and asks the
 * OnLoadMoreListener for more. The caller resets the flags through setLoading and setLastPage, and
 * those flags decide whether the footer row exists. Rows show the sender's picture, the
 * notification text and a formatted time, with fallback text for missing values. Rows have no
 * click handling.
 */
package in.prirevo.android.adapters.home.notifications;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import in.prirevo.android.R;
import in.prirevo.android.interfaces.OnItemClickListener;
import in.prirevo.android.models.home.notifications.NotificationResult;
import in.prirevo.android.utils.Utils;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list is held as is; pages the caller appends show once the adapter is notified.
     */
    private ArrayList<NotificationResult> mNotifications;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * TYPE_DRAFT marks a notification row here and TYPE_PROGRESS the loading footer.
     */
    private final int TYPE_DRAFT = 0;
    private final int TYPE_PROGRESS = 1;
    private LinearLayoutManager mLinearLayoutManager;
    private NotificationAdapter.OnLoadMoreListener onLoadMoreListener;
    public boolean isLoading = false;
    public boolean isLastPage = false;

    public NotificationAdapter(Context context,

                              RecyclerView recyclerView,
                              LinearLayoutManager linearLayoutManager,
                              ArrayList<NotificationResult> notification) {
        mContext = context;
        mNotifications = notification;
        mLinearLayoutManager = linearLayoutManager;
        mLayoutInflater = LayoutInflater.from(context);
        // Scroll events are watched from construction on.
        recyclerView.addOnScrollListener(onScrollListener);

    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // getChildCount is the number of laid-out rows, getItemCount is the total including
            // the footer, and findFirstVisibleItemPosition is -1 when nothing is shown.
            int totalItemCount = mLinearLayoutManager.getChildCount();
            int visibleItemCount = mLinearLayoutManager.getItemCount();
            int lastVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
            if (mLinearLayoutManager == null) return;
            // Ask for the next page once the end of the list is reached
            if (!isLoading && !isLastPage) {
                // Example: 8 laid-out rows from position 12 against 20 items gives 20 >= 20, so a
                // load starts. From position 5 the sum is 13, so it waits.
                if (totalItemCount + lastVisibleItem >= visibleItemCount
                        && lastVisibleItem >= 0) {
                    // Set before calling out so scrolling during the request triggers nothing
                    // more.
                    isLoading = true;
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                }
            }
        }
    };

    @Override
    public int getItemCount() {
        // Example: 15 notifications with more pages gives 16 rows; the last page or an empty list
        // gives no footer.
        return mNotifications.size() == 0 || isLastPage ? mNotifications.size() : mNotifications.size() + 1;

    }

    @Override
    public int getItemViewType(int position) {
        return position == mNotifications.size() ? TYPE_PROGRESS : TYPE_DRAFT;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_DRAFT:
                ((NotificationViewHolder) holder).bindData(mNotifications.get(position));
                break;
            case TYPE_PROGRESS:
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                // Hides the spinner on a footer bound after setLastPage(true) but before the row
                // count is refreshed.
                if (isLastPage) {
                    loadingViewHolder.progressBar.setVisibility(View.GONE);
                } else {
                    loadingViewHolder.progressBar.setVisibility(View.VISIBLE);
                    loadingViewHolder.progressBar.setIndeterminate(true);
                }
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_DRAFT:
                View cardView = mLayoutInflater.inflate(R.layout.item_notification, parent, false);
                return new NotificationViewHolder(cardView);
            case TYPE_PROGRESS:
                View loadingView = mLayoutInflater.inflate(R.layout.item_loading, parent, false);
                return new LoadingViewHolder(loadingView);
        }
        // Reached only for a view type getItemViewType never returns.
        return null;
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar_loading);
        }

    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_notification)
        public ImageView imageNotification;
        @BindView(R.id.text_notification_title)
        public TextView textNotificationTitle;
        @BindView(R.id.text_notification_time)
        public TextView textNotificationTime;

        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills a row. It has no try block, so any exception here reaches the RecyclerView.
         */
        public final void bindData(NotificationResult notificationResult) {
            // Needs a non-null sender. The profile picture URL loads with the default picture on
            // failure.
            Glide.with(mContext).load(notificationResult.getSender().getProfileImg()).error(R.drawable.profile_pic_default).into(imageNotification);
            // An empty or null text shows "Notification"; an empty or null created time shows
            // "Recently" instead of a formatted time.
            textNotificationTitle.setText(!TextUtils.isEmpty(notificationResult.getText()) ? notificationResult.getText() : "Notification");
            textNotificationTime.setText(!TextUtils.isEmpty(notificationResult.getCreated()) ? Utils.getFormattedTimeString(mContext,notificationResult.getCreated()) : "Recently");
        }
    }

    /**
     * Changes the footer and paging behaviour, so refresh the row count after calling it.
     */
    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    /**
     * Clear after each page so that onScrolled can ask again.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setOnLoadMoreListener(NotificationAdapter.OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Called from onScrolled at most once per isLoading cycle.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }


}
