/*
 * Shows a paged list of video recipe drafts with an optional trailing loading row. A scroll
 * listener, registered on the RecyclerView in the constructor, sets isLoading and calls the
 * OnLoadMoreListener when the list end comes into view. The caller then grows the shared list it
 * passed in, clears the flag through setLoading and marks the end through setLastPage.
 * getItemCount and onBindViewHolder both read isLastPage, so the footer row exists only while more
 * pages may come. Draft rows parse the draft's JSON content for display, open
 * AddVideoRecipeActivity on tap unless the draft is in progress, and report taps and deletions to
 * DraftActionListener.
 */
package in.prirevo.android.adapters.home.drafts;

import android.content.Context;
import android.content.Intent;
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
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import in.prirevo.android.utilities.TextCase;

import in.prirevo.android.R;
import in.prirevo.android.interfaces.OnItemClickListener;
import in.prirevo.android.models.home.drafts.videodraft.VideoContent;
import in.prirevo.android.models.home.drafts.videodraft.VideoResult;
import in.prirevo.android.mvvm.ui.add_recipe.video_recipe.AddVideoRecipeActivity;
import in.prirevo.android.utilities.Constants;

import java.util.ArrayList;

import com.google.gson.Gson;

public class VideoDraftsAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * The caller's list is held as is, so drafts the caller adds or removes show here once the
     * adapter is notified.
     */
    private ArrayList<VideoResult> mMyDrafts;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    /**
     * View type codes from getItemViewType: 0 for a draft row, 1 for the trailing loading row.
     */
    private final int TYPE_DRAFT = 0;
    private final int TYPE_PROGRESS = 1;
    private LinearLayoutManager mLinearLayoutManager;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Blocks repeat load requests. The scroll listener sets it to true, and only setLoading or a
     * direct write sets it back to false.
     */
    public boolean isLoading = false;
    /**
     * Once true, the footer row disappears from getItemCount and the scroll listener stops asking
     * for pages.
     */
    public boolean isLastPage = false;
    private DraftActionListener mDraftActionListener;


    public VideoDraftsAdapter(Context context,
                              RecyclerView recyclerView,
                              LinearLayoutManager linearLayoutManager,
                              ArrayList<VideoResult> videoDrafts,
                              DraftActionListener draftActionListener) {
        mContext = context;
        mMyDrafts = videoDrafts;
        mLinearLayoutManager = linearLayoutManager;
        mLayoutInflater = LayoutInflater.from(context);
        // Registering here means scroll events are watched from construction on, for the lifetime
        // of this RecyclerView.
        recyclerView.addOnScrollListener(onScrollListener);
        mDraftActionListener = draftActionListener;
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // getChildCount is the number of rows currently laid out, getItemCount is the adapter
            // total including the footer, and findFirstVisibleItemPosition is the first shown
            // position, or -1 when nothing is shown.
            int totalItemCount = mLinearLayoutManager.getChildCount();
            int visibleItemCount = mLinearLayoutManager.getItemCount();
            int lastVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
            if (mLinearLayoutManager == null) return;
            // Ask for the next page once the end of the list is reached
            if (!isLoading && !isLastPage) {
                // Fires when the laid-out rows reach the end of the data. Example: 5 rows starting
                // at position 16 against 21 items gives 21 >= 21, so a load starts. At position 10
                // the sum is 15 < 21, so nothing happens. The >= 0 check skips the case where
                // nothing is visible.
                if (totalItemCount + lastVisibleItem >= visibleItemCount
                        && lastVisibleItem >= 0) {
                    // Set before calling out so that further scroll events during the request
                    // don't start another one. It stays true even when no listener is set.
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
        // Example: 10 drafts with more pages to come gives 11 rows, the last being the spinner. 10
        // drafts on the last page gives 10 rows. An empty list gives 0 rows, so no lone spinner
        // shows.
        return mMyDrafts.size() == 0 || isLastPage ? mMyDrafts.size() : mMyDrafts.size() + 1;

    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the last draft is the footer. That position is counted only
        // when the list is non-empty and not on its last page.
        return position == mMyDrafts.size() ? TYPE_PROGRESS : TYPE_DRAFT;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_DRAFT:
                ((DraftsViewHolder) holder).bindData(mMyDrafts.get(holder.getAdapterPosition()));
                break;
            case TYPE_PROGRESS:
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                // Hides the spinner on a footer that is bound after setLastPage(true) but before
                // the row count is refreshed.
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
                View cardView = mLayoutInflater.inflate(R.layout.item_my_video_draft, parent, false);
                return new DraftsViewHolder(cardView);
            case TYPE_PROGRESS:
                View loadingView = mLayoutInflater.inflate(R.layout.item_loading, parent, false);
                return new LoadingViewHolder(loadingView);
        }
        // Reached only for a view type other than the two above, which getItemViewType never
        // returns.
        return null;
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            // progressBar stays null if the loading layout lacks progressBar_loading.
            progressBar = itemView.findViewById(R.id.progressBar_loading);
        }

    }

    public class DraftsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_draft_recipe)
        public ImageView imageDraft;
        @BindView(R.id.text_recipe_name)
        public TextView textDraftName;
        @BindView(R.id.text_recipe_description)
        public TextView textDraftDescription;
        @BindView(R.id.text_status)
        public TextView textStatus;
        @BindView(R.id.image_draft_close)
        public ImageView imageRemove;
        /**
         * draft and content are kept for the click handlers. content stays null when the draft's
         * content string is empty.
         */
        public VideoResult draft;
        public VideoContent content;
        public Gson gson;

        public DraftsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills the row from a draft. It first resets to the default image, name and description,
         * then overrides them from the parsed JSON content, then sets the status text and the
         * remove icon's visibility.
         */
        public final void bindData(VideoResult draft) {
            this.draft = draft;
            // A fresh Gson is made on every bind and kept in the public gson field.
            this.gson = new Gson();

            try {
                // The row is reset to defaults first, so an empty content string leaves no values
                // from an earlier bind of this recycled holder.
                this.content = null;
                Glide.with(mContext).load(R.drawable.recipe_default).into(imageDraft);
                textDraftName.setText(mContext.getString(R.string.draft));
                textDraftDescription.setText(mContext.getString(R.string.no_description));
                if (!TextUtils.isEmpty(this.draft.getContent())) {
                    this.content = this.gson.fromJson(this.draft.getContent(), VideoContent.class);
                    // Only the first image is shown; a null or empty image list falls back to the
                    // default picture.
                    if (content.getImages() != null && content.getImages().size() > 0) {
                        // error() puts the default picture back if loading the URL fails.
                        Glide.with(mContext).load(content.getImages().get(0)).error(R.drawable.recipe_default).into(imageDraft);
                    } else {
                        imageDraft.setImageResource(R.drawable.recipe_default);
                    }
                    // A missing or empty name or description in the content falls back to the same
                    // strings used for the reset.
                    textDraftName.setText(!TextUtils.isEmpty(content.getName()) ? content.getName() : mContext.getString(R.string.draft));
                    textDraftDescription.setText(!TextUtils.isEmpty(content.getDescription()) ? content.getDescription() : mContext.getString(R.string.no_description));
                }
                textStatus.setText(TextCase.capitalize(this.draft.getStatus()));
                // Matches the in-progress status case-insensitively. INVISIBLE hides the remove
                // icon but keeps its space in the layout.
                imageRemove.setVisibility(this.draft.getStatus().equalsIgnoreCase(Constants.STATUS_IN_PROGRESS) ? View.INVISIBLE : View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Taps on in-progress drafts are ignored. Otherwise it opens the editor with the draft id,
         * a from-draft flag, the parsed content (null if the draft had none) and the status. The
         * video URL is added only when non-empty. The listener is told before the activity starts.
         */
        @OnClick(R.id.constraint_root)
        public void draftTapped() {
            if (!this.draft.getStatus().equalsIgnoreCase(Constants.STATUS_IN_PROGRESS)) {
                Intent intent = new Intent(mContext, AddVideoRecipeActivity.class);
                intent.putExtra(Constants.INTENT_DRAFT_ID, draft.getId());
                intent.putExtra(Constants.INTENT_FROM_DRAFT, true);
                intent.putExtra(Constants.INTENT_DRAFT_DATA, this.content);
                intent.putExtra(Constants.INTENT_STATUS,draft.getStatus());
                if (draft.getUgcvideo() != null && !TextUtils.isEmpty(draft.getUgcvideo().getUrl())) {
                    intent.putExtra(Constants.INTENT_CREATED_VIDEO, draft.getUgcvideo().getUrl());
                }
                mDraftActionListener.onDraftTapped();
                mContext.startActivity(intent);
            }
        }

        @OnClick(R.id.image_draft_close)
        public void deleteDraftTapped() {
            // The adapter removes nothing itself. The listener gets the row's current position,
            // which is -1 (NO_POSITION) if the row no longer maps to one, and must update the
            // list.
            mDraftActionListener.onDraftDeleted(getAdapterPosition());
        }

    }

    /**
     * Read by getItemCount, onBindViewHolder and the scroll listener, so the row count needs
     * refreshing after a change.
     */
    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    /**
     * Clear this after a page arrives or fails; until then the scroll listener makes no new
     * request.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Called on the UI thread from onScrolled, at most once per isLoading cycle.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Receives row actions: a tap on a draft that is not in progress, and a tap on the remove icon
     * with that row's position.
     */
    public interface DraftActionListener{
        void onDraftTapped();
        void onDraftDeleted(int position);
    }

}
