/*
 * Feeds a RecyclerView with a paged list of recipe drafts plus a trailing progress row; the caller
 * owns mMyDrafts and drives setLoading and setLastPage. Each draft holds its recipe as a JSON
 * string, which the row parses with Gson into a Content to show a picture, name and description.
 * Tapping a row turns that parsed content into a Recipe and opens AddRecipes with it and the draft
 * id, then notifies the DraftActionListener. The close icon reports the row's adapter position to
 * onDraftDeleted, and a scroll listener requests the next page when the end of the list is
 * reached.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import in.prirevo.android.AddRecipes;
import in.prirevo.android.R;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.home.drafts.Content;
import in.prirevo.android.models.home.drafts.Result;

import java.util.ArrayList;

import com.google.gson.Gson;

public class DraftsAdapter extends RecyclerView.Adapter {
    ///data members

    //organizational members
    private ArrayList<Result> mMyDrafts;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private DraftActionListener mDraftActionListener;


    //loading related members
    private LinearLayoutManager mLinearLayoutManager;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * isLoading is set true by the scroll listener when it requests a page and stays set until the
     * caller calls setLoading(false). isLastPage drops the progress slot and stops requests.
     */
    public boolean isLoading = false;
    public boolean isLastPage = false;
    private final int TYPE_DRAFT = 0;
    private final int TYPE_PROGRESS = 1;


    //constructor
    public DraftsAdapter(Context context, RecyclerView draftsRecycler,
                         LinearLayoutManager linearLayoutManager,
                         ArrayList<Result> myDrafts,
                         DraftActionListener draftActionListener)
    {

        //set vars
        this.mContext = context;
        this.mMyDrafts = myDrafts;
        this.mLinearLayoutManager = linearLayoutManager;

        //setup
        mLayoutInflater = LayoutInflater.from(context);
        draftsRecycler.addOnScrollListener(onScrollListener);

        /*
          Instantiate draft action interface
         */
        mDraftActionListener = draftActionListener;
    }


    //callbacks
    public interface OnLoadMoreListener
    {
        void onLoadMore();
    }

    /**
     * Callbacks into the caller: onDraftTapped runs after AddRecipes has been started, and
     * onDraftDeleted receives the adapter position of the row whose close icon was tapped.
     */
    public interface DraftActionListener {
        void onDraftTapped();

        void onDraftDeleted(int draftPosition);
    }


    //count
    @Override
    public int getItemCount() {
        // Adds the progress slot only when drafts exist and more pages remain: 5 drafts give 6
        // slots, or 5 once isLastPage is set, and no drafts give 0.
        return (mMyDrafts.size() != 0 && !isLastPage) ? mMyDrafts.size() + 1 : mMyDrafts.size();
    }


    //type
    @Override
    public int getItemViewType(int position) {
        // Index mMyDrafts.size() is the progress row; with 5 drafts, that is position 5.
        return (position == mMyDrafts.size()) ? TYPE_PROGRESS : TYPE_DRAFT;
    }


    //bind
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (holder.getItemViewType()) {

            case TYPE_DRAFT:

                // Looks the draft up by the holder's current adapter position, not by the position
                // argument.
                DraftsViewHolder.bindResult((DraftsViewHolder) holder, mMyDrafts.get(holder.getAdapterPosition()));
                break;

            case TYPE_PROGRESS:

                DraftsLoadingViewHolder draftsLoadingViewHolder = (DraftsLoadingViewHolder) holder;

                // Hides the spinner if isLastPage is already set when this row is bound; otherwise
                // shows it spinning indeterminately.
                if (isLastPage) draftsLoadingViewHolder.getProgressBar().setVisibility(View.GONE);
                else {

                    draftsLoadingViewHolder.getProgressBar().setVisibility(View.VISIBLE);
                    draftsLoadingViewHolder.getProgressBar().setIndeterminate(true);
                }

                break;
        }
    }


    //create
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;

        switch (viewType) {

            case TYPE_DRAFT:

                view = mLayoutInflater.inflate(R.layout.item_my_draft, parent, false);
                return new DraftsViewHolder(view);

            case TYPE_PROGRESS:

                view = mLayoutInflater.inflate(R.layout.item_loading, parent, false);
                return new DraftsLoadingViewHolder(view);
        }

        return null;
    }


    /**
     * Drafts view holder
     */
    public class DraftsViewHolder extends RecyclerView.ViewHolder {

        //butter knife fields
        @BindView(R.id.image_draft_recipe)
        public ImageView imageDraft;

        @BindView(R.id.text_recipe_name)
        public TextView textDraftName;

        @BindView(R.id.text_recipe_description)
        public TextView textDraftDescription;

        //data members
        public Result draft;
        /**
         * Holds the parsed content of the bound draft, and toRecipe reads it. It is null when the
         * content string was empty or fromJson threw.
         */
        public Content draftContent;
        public Gson gson;


        //constructor
        public DraftsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }


        //bind draft
        public static void bindResult(DraftsViewHolder draftsViewHolder, Result draft) {

            draftsViewHolder.bindDraft(draft);
        }


        //bind this draft
        public final void bindDraft(Result draft) {

            //set vars
            this.draft = draft;
            this.gson = new Gson();
            // Reset before parsing so a recycled holder never keeps the previous draft's content;
            // if the content is empty or fromJson throws, it stays null.
            this.draftContent = null;

            // A draft with empty content shows the default picture and texts. Any exception while
            // parsing or displaying is printed, and binding stops there.
            try {

                //check draft content
                if (!TextUtils.isEmpty(this.draft.getContent())) {

                    //set draft content
                    draftContent = gson.fromJson(this.draft.getContent(), Content.class);

                    //check if empty
                    if (draftContent.getImages().isEmpty() || TextUtils.isEmpty(draftContent.getImages().get(0)))
                        imageDraft.setImageResource(R.drawable.recipe_default);

                        //has image
                    else Glide.with(mContext).load(draftContent.getImages().get(0))
                            .error(R.drawable.recipe_default)
                            .into(imageDraft);


                    //set display texts
                    textDraftName.setText(TextUtils.isEmpty(draftContent.getName()) ? mContext.getString(R.string.draft) : draftContent.getName());
                    // A blank name or description falls back to the R.string.draft and
                    // R.string.no_description texts, the same ones the empty-content branch below
                    // uses.
                    textDraftDescription.setText(TextUtils.isEmpty(draftContent.getDescription()) ? mContext.getString(R.string.no_description) : draftContent.getDescription());
                } else {
                    Glide.with(mContext).load(R.drawable.recipe_default).into(imageDraft);
                    textDraftName.setText(mContext.getString(R.string.draft));
                    textDraftDescription.setText(mContext.getString(R.string.no_description));
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
        }

        /*
          Convert to recipe to start recipe activity
         */
        public final Recipe toRecipe() {

            // This builds a Recipe from the content parsed by the most recent bindDraft, and
            // returns an empty Recipe when that call left no content.
            Recipe recipe = new Recipe();

            if (draftContent == null) return recipe;

            // Each Content field is passed to the matching Recipe setter: secretTip becomes myTip,
            // forPeopleCount becomes serves, and recipeStepsImages becomes the recipe steps.
            recipe.setmIsTextRecipe(draftContent.getIsTextRecipe());
            recipe.setName(draftContent.getName());
            recipe.setDescription(draftContent.getDescription());
            recipe.setCookTime(draftContent.getCookingTime());
            recipe.setPrepTime(draftContent.getPrepTime());
            recipe.setServes(draftContent.getForPeopleCount());
            recipe.setMyTip(draftContent.getSecretTip());
            recipe.setImageUrl(draftContent.getImages());
            recipe.setTags(draftContent.getTags());
            recipe.setIngredients(draftContent.getIngredients());
            recipe.setRecipeSteps(draftContent.getRecipeStepsImages());

            return recipe;
        }


        /**
         * getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an adapter update is
         * pending. The value reaches onDraftDeleted unchanged, and removing the item is left to
         * the listener.
         */
        @OnClick(R.id.image_draft_close)
        public void deleteDraftTapped() {

            // Deletes Draft
            mDraftActionListener.onDraftDeleted(getAdapterPosition());
        }

        @OnClick(R.id.constraint_root)
        public void draftTapped() {

            // The Recipe comes from toRecipe, so a draft whose content was empty or failed to
            // parse opens AddRecipes with an empty Recipe. This putExtra compiles only because
            // Recipe is Parcelable or Serializable. The listener is notified after startActivity
            // has been called.
            Intent addRecipe = new Intent(mContext, AddRecipes.class);
            addRecipe.putExtra("recipe", toRecipe());
            addRecipe.putExtra("draftId", draft.getId());
            addRecipe.putExtra("fromProfilePage", false);
            mContext.startActivity(addRecipe);

            mDraftActionListener.onDraftTapped();
        }
    }

    /**
     * Drafts loading view holder class
     */
    public class DraftsLoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        //constructor
        public DraftsLoadingViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar_loading);

        }

        //accessors
        public ProgressBar getProgressBar() {
            return progressBar;
        }
    }


    //setters
    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }


    //listeners
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            super.onScrollStateChanged(recyclerView, newState);

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            //vars
            int visibleItemCount = mLinearLayoutManager.getChildCount();
            int totalItemCount = mLinearLayoutManager.getItemCount();
            // Requests the next page once the first visible index plus the number of attached
            // children reaches the total. With 6 slots (5 drafts and the progress row), a first
            // visible index of 2 and 4 children, the sum is 6 >= 6. findFirstVisibleItemPosition
            // gives -1 when nothing is laid out, and the firstVisibleItem >= 0 check rejects that
            // case.
            int firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

            //no layout manager
            if (mLinearLayoutManager == null) return;

            //check
            if (!DraftsAdapter.this.isLoading && !DraftsAdapter.this.isLastPage) {
                if ((visibleItemCount + firstVisibleItem) >= totalItemCount && firstVisibleItem >= 0) {
                    // isLoading goes true before the listener runs, so repeated scroll events make
                    // no further request until the caller resets it, whether or not a listener is
                    // set.
                    setLoading(true);

                    if (onLoadMoreListener != null)
                        onLoadMoreListener.onLoadMore();
                }

            }
        }
    };
}
