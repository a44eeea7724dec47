/*
 * Shows a paged list of recipe comments in a RecyclerView, with a trailing progress row while more
 * pages may follow. The constructor reads the RecyclerView's LinearLayoutManager and attaches a
 * scroll listener. When the last row becomes fully visible, no load is running and the last page
 * has not been reached, the listener sets isLoading and calls the registered OnLoadMoreListener.
 * Outside code then adds the fetched comments to the shared list and updates the flags through
 * setLoading and setLastPage. getItemCount and getItemViewType together place the progress row at
 * the index equal to the list size.
 */
package in.prirevo.android.adapters.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import in.prirevo.android.R;
import in.prirevo.android.models.home.recipes.comments.RecipeCommentsResults;
import in.prirevo.android.utils.Utils;

import java.util.ArrayList;

public class RecipeCommentsAdapter extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType and matched again in onCreateViewHolder.
     */
    private final int TYPE_FEED_ITEM = 0;
    private final int TYPE_PROGRESS = 1;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * isLoading blocks repeated load requests during one fetch; the scroll listener only ever sets
     * it to true, so the caller must clear it. isLastPage removes the progress row from the count
     * and stops further requests.
     */
    public boolean isLoading = false;
    public boolean isLastPage = false;
    private OnLoadMoreListener onLoadMoreListener;
    private Context mContext;
    /**
     * Stored as given, so comments the caller adds to this list are what the adapter shows once it
     * is notified.
     */
    private ArrayList<RecipeCommentsResults> mCommentsList;

    public RecipeCommentsAdapter(Context context, RecyclerView recyclerView, ArrayList<RecipeCommentsResults> commentsList) {
        this.mContext = context;
        this.mCommentsList = commentsList;
        // The cast expects the RecyclerView to already have its LinearLayoutManager. If none is
        // set, the field is null and onScrolled returns early.
        this.mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(onScrollListener);
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Nothing to check without a layout manager
            if (mLinearLayoutManager == null) return;

            int totalItemCount = mLinearLayoutManager.getChildCount();
            int visibleItemCount = mLinearLayoutManager.getItemCount();
            int firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();

            // Example: with 10 comments and more pages, the count is 11, so the request fires once
            // position 10, the progress row, is completely visible. The flag is set before the
            // listener is called, so later scroll events during the fetch do not request again.
            if (!isLoading && !isLastPage && isLastItemDisplaying(recyclerView)) {
                setLoading(true);
                if (onLoadMoreListener != null) {
                    onLoadMoreListener.onLoadMore();
                }
            }
        }
    };

    private boolean isLastItemDisplaying(RecyclerView recyclerView) {
        // With zero items the position check is skipped and false is returned, so an empty list
        // never triggers a load.
        if (recyclerView.getAdapter().getItemCount() != 0) {
            int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        // Example: 10 comments with more pages gives 11 rows, the extra one being the progress
        // row. On the last page, or with an empty list, the count is just the list size and no
        // progress row exists.
        return mCommentsList.size() == 0 || isLastPage ? mCommentsList.size() : mCommentsList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position equal to the list size, which is the extra row added by getItemCount,
        // gets the progress type.
        return position == mCommentsList.size() ? TYPE_PROGRESS : TYPE_FEED_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder.bindData((MyViewHolder) holder,
                    mCommentsList.get(holder.getAdapterPosition()));

        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            // If isLastPage is already set when this row is bound, the bar is hidden; otherwise it
            // shows as an indeterminate spinner.
            if (isLastPage) {
                LoadingViewHolder.getProgressBar(loadingViewHolder).setVisibility(View.GONE);
            } else {
                LoadingViewHolder.getProgressBar(loadingViewHolder).setVisibility(View.VISIBLE);
                LoadingViewHolder.getProgressBar(loadingViewHolder).setIndeterminate(true);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_FEED_ITEM) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_recipe_comments, parent, false);
            return new MyViewHolder(view);
        } else if (viewType == TYPE_PROGRESS) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
        return null;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Holds the progress bar found by id in the loading layout; onBindViewHolder reaches it
     * through the static getter.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public static ProgressBar getProgressBar(LoadingViewHolder viewHolder) {
            return viewHolder.progressBar;
        }

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar_loading);
        }
    }

    /**
     * One comment row. ButterKnife.bind fills its annotated views through the matching view
     * binding class. comment keeps the bound item so profileTapped knows whose profile to open.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_user_name)
        public TextView textTitle;

        @BindView(R.id.text_comment_description)
        public TextView textDescription;

        @BindView(R.id.text_comment_date)
        public TextView textDate;

        @BindView(R.id.image_profile)
        public CircleImageView imageProfile;

        @BindView(R.id.rating_bar)
        public RatingBar ratingBar;

        public RecipeCommentsResults comment;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public static void bindData(MyViewHolder viewHolder, RecipeCommentsResults comment) {
            viewHolder.populateComment(comment);
        }

        public final void populateComment(RecipeCommentsResults comment) {
            this.comment = comment;
            // If the profile image fails to load, the default profile drawable is shown.
            Glide.with(mContext)
                    .load(comment.getUser().getProfileImg())
                    .error(R.drawable.profile_pic_default)
                    .into(imageProfile);
            textTitle.setText(comment.getUser().getFullname());
            textDescription.setText(comment.getComment());
            // The rating comes back as a boxed number and is converted with floatValue for the
            // rating bar.
            ratingBar.setRating(comment.getRating().floatValue());
            textDate.setText(Utils.getFormattedDate(comment.getCreated()));
        }

        @OnClick({R.id.text_user_name, R.id.image_profile})
        public void profileTapped() {
            // Opens the commenter's profile by username, using the comment stored by the latest
            // populateComment call.
            Utils.redirectToChefProfile(mContext, comment.getUser().getUsername());
        }
    }
}
