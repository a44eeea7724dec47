/*
 * Lists comments with paging: while more pages may come, a progress row follows the comments, and
 * a scroll listener asks for the next page when the end of the list is reached. The constructor
 * registers that listener on the given RecyclerView and keeps the LinearLayoutManager it reads
 * positions from. isLoading and isLastPage are shared between the listener and the caller. The
 * listener sets isLoading before calling onLoadMore and does not ask again until the caller calls
 * setLoading(false). setLastPage(true) drops the progress row and stops further requests. Comment
 * rows show the author's picture, full name, comment text and formatted date, and tapping the name
 * or the picture opens the author's profile.
 */
package in.prirevo.android.adapters.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import in.prirevo.android.R;
import in.prirevo.android.models.home.whatscooking.Result;
import in.prirevo.android.utils.Utils;

import java.util.ArrayList;

public class WhatsCookingCommentsAdapter extends RecyclerView.Adapter {

    private Context mContext;

    /**
     * Read only by the scroll listener; while it is null, no page is ever requested.
     */
    private LinearLayoutManager mLinearLayoutManager;


    private OnLoadMoreListener onLoadMoreListener;

    private ArrayList<Result> mCommentsList;

    private final int TYPE_FEED_ITEM = 0;

    private final int TYPE_PROGRESS = 1;

    public boolean isLoading = false;

    public boolean isLastPage = false;

    public WhatsCookingCommentsAdapter(Context context, RecyclerView recyclerView, ArrayList<Result> commentsList, LinearLayoutManager linearLayoutManager) {
        mContext = context;
        mCommentsList = commentsList;
        mLinearLayoutManager = linearLayoutManager;

        // The listener is registered once, here, on the RecyclerView passed in.
        recyclerView.addOnScrollListener(onScrollListener);
    }

    @Override
    public int getItemCount() {
        // Example: with 10 comments and more pages to come, the count is 11 and position 10 is the
        // progress row. With no comments, or on the last page, no progress row is added.
        if (mCommentsList.size() == 0 || isLastPage) {
            return mCommentsList.size();
        }
        return mCommentsList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The progress type is chosen only at position size, and that position exists only when
        // getItemCount added the extra row.
        return position == mCommentsList.size() ? TYPE_PROGRESS : TYPE_FEED_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyViewHolder) {

            // Here the position is below mCommentsList.size(), because only the extra last
            // position gets the progress type.
            MyViewHolder.bindResult((MyViewHolder) holder, mCommentsList.get(holder.getAdapterPosition()));

        } else if (holder instanceof LoadingViewHolder) {

            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;

            // Hides the spinner when the last page was set while the progress row was still on
            // screen.
            if (isLastPage) {
                loadingViewHolder.progressBar.setVisibility(View.GONE);
            } else {
                loadingViewHolder.progressBar.setVisibility(View.VISIBLE);
                loadingViewHolder.progressBar.setIndeterminate(true);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_FEED_ITEM) {

            View view = LayoutInflater.from(mContext).inflate(R.layout.item_comments, parent, false);
            return new MyViewHolder(view);

        } else if (viewType == TYPE_PROGRESS) {

            View view = LayoutInflater.from(mContext).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);

        }

        return null;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Callers set this back to false when a page load ends; otherwise the scroll listener will not
     * ask for another page.
     */
    public void setLoading(boolean val) {
        isLoading = val;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.onLoadMoreListener = loadMoreListener;
    }

    public void setLastPage(boolean isLast) {
        isLastPage = isLast;
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Without the layout manager the visible range cannot be read, so no page is
            // requested.
            if (mLinearLayoutManager == null) return;

            int visibleitem = mLinearLayoutManager.getChildCount();
            // This count includes the progress row, because it comes from the adapter's
            // getItemCount.
            int totalitem = mLinearLayoutManager.getItemCount();
            int firstvisibleitem = mLinearLayoutManager.findFirstVisibleItemPosition();

            // Ask for the next page once the end of the list is reached
            if (!isLoading && !isLastPage) {
                // Example: 8 rows on screen, first visible position 13 and 21 items give 8 + 13 =
                // 21 >= 21, so a page is requested. firstvisibleitem is -1 when nothing is laid
                // out, and the second check rejects that case.
                if ((visibleitem + firstvisibleitem) >= totalitem && firstvisibleitem >= 0) {
                    // The flag is set before the callback, and even when no listener is set, so
                    // further scroll events during the request do not call onLoadMore again.
                    setLoading(true);
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                }
            }
        }
    };


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_user_name)
        public TextView textTitle;

        @BindView(R.id.text_comment_description)
        public TextView textDescription;

        @BindView(R.id.text_comment_date)
        public TextView textDate;

        @BindView(R.id.image_profile)
        public CircleImageView imageProfile;

        /**
         * Kept from the last bind so profileTapped opens the profile for the comment now shown.
         */
        public Result result;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public static void bindResult(MyViewHolder holder, Result result) {
            holder.showComment(result);
        }

        public final void showComment(Result result) {
            this.result = result;

            String imageUrl = result.getUser().getProfileImg();
            Glide.with(mContext)
                    .load(imageUrl)
                    .error(R.drawable.profile_pic_default)
                    .into(imageProfile);

            textTitle.setText(result.getUser().getFullname());
            textDescription.setText(result.getText());

            // Utils here is the app's in.prirevo.android.utils.Utils, not ButterKnife's internal
            // Utils used by the binding class.
            String date = Utils.getFormattedDate(result.getCreated());
            textDate.setText(date);
        }

        @OnClick({R.id.text_user_name, R.id.image_profile})
        public void profileTapped() {
            // Taps on the name and on the picture both come here and use the author's username
            // from the stored result.
            Utils.redirectToChefProfile(mContext, result.getUser().getUsername());
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            // Looked up directly with findViewById; this holder is never passed to
            // ButterKnife.bind.
            progressBar = itemView.findViewById(R.id.progressBar_loading);
        }
    }
}
