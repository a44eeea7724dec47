/*
 * Lists tag names, one text row for each Tags item in the list given to the constructor.
 * onCreateViewHolder inflates item_filter_sheet_child, and ButterKnife fills textTags through the
 * generated binding class. onBindViewHolder reads the item and hands it to the holder, which sets
 * the row's text to the tag's name. The adapter keeps a reference to the caller's list, so changes
 * to that list show after the adapter is notified.
 */
package in.prirevo.android.adapters.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.prirevo.android.R;
import in.prirevo.android.models.Tags;

import java.util.ArrayList;

public class RecipeTagsAdapter extends RecyclerView.Adapter<RecipeTagsAdapter.TagsViewHolder> {

    private Context mContext;

    private LayoutInflater mLayoutInflater;

    private final int TYPE_DRAFT = 0;

    private final int TYPE_PROGRESS = 1;

    public boolean isLoading = false;

    public boolean isLastPage = false;

    private ArrayList<Tags> mTags;


    public RecipeTagsAdapter(Context context, ArrayList<Tags> tags) {
        mContext = context;
        mTags = tags;
        // The inflater is created once from the constructor's context and reused for every row.
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mTags.size();
    }

    @Override
    public void onBindViewHolder(TagsViewHolder holder, int position) {
        // The item is read at the holder's adapter position rather than at the passed position
        // argument.
        TagsViewHolder.bindTags(holder, mTags.get(holder.getAdapterPosition()));
    }

    @Override
    public TagsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_filter_sheet_child, parent, false);
        return new TagsViewHolder(view);
    }


    public class TagsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_filter)
        public TextView textTags;

        public TagsViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind has to run here, before any bind, because showTagName reads
            // textTags.
            ButterKnife.bind(this, itemView);
        }

        public static void bindTags(TagsViewHolder holder, Tags tags) {
            holder.showTagName(tags);
        }

        public final void showTagName(Tags tags) {
            textTags.setText(tags.getName());
        }
    }
}
