/*
 * Shows autocomplete suggestions, one row per BulkResult. A result typed "ingredients_text",
 * ignoring case, gets the ingredient layout, and every other result gets the plain row layout.
 * Binding then fills the title, the count and a scope label picked from the result type. Taps on
 * either layout report the adapter position with type 0.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;
import in.prirevo.android.models.search.BulkResult;
import in.prirevo.android.view_holders.AutoCompleteVH;

import java.util.ArrayList;

public class SearchAutoCompleteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType and onCreateViewHolder compare against these two public fields, so they must
     * stay distinct. A row is the normal type unless it is an ingredient row.
     */
    public int mNormalViewType = 1;
    public int mSearchByIngredient = 2;
    private ItemClickListener mOnItemClickListener;
    private ArrayList<BulkResult> searchAutoCompleteResults;
    private Context context;

    public SearchAutoCompleteAdapter(Context context, ArrayList<BulkResult> searchAutoCompleteResults, ItemClickListener itemClickListener) {
        this.searchAutoCompleteResults = searchAutoCompleteResults;
        this.mOnItemClickListener = itemClickListener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return searchAutoCompleteResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Calling equalsIgnoreCase on the literal means a null type does not throw and falls to
        // the normal view type.
        if ("ingredients_text".equalsIgnoreCase(searchAutoCompleteResults.get(position).getType()))
            return mSearchByIngredient;
        else
            return mNormalViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row is looked up by the holder's adapter position, which matches position during a
        // normal bind.
        BulkResult autoCompleteKeywordInfo = searchAutoCompleteResults.get(holder.getAdapterPosition());
        AutoCompleteVH searchAutoCompleteVH = (AutoCompleteVH) holder;
        if (holder.getItemViewType() == mNormalViewType) {
            // Rows with a null or unlisted type keep this title and count, with no type label.
            searchAutoCompleteVH.title.setText(in.prirevo.android.utilities.TextCase.capitalize(autoCompleteKeywordInfo.getKeyword()));
            searchAutoCompleteVH.count.setText(autoCompleteKeywordInfo.getCount());
            searchAutoCompleteVH.type.setText("");
        }
        // A null type skips the switch, since switching on a null String throws
        // NullPointerException.
        if (autoCompleteKeywordInfo.getType() != null) {
            // This match is exact and case-sensitive. Rows typed "ingredients_text" get no text
            // here.
            switch (autoCompleteKeywordInfo.getType()) {
                // Each case repeats the normal branch's title and count, then adds the scope
                // label.
                case "user":
                    searchAutoCompleteVH.title.setText(in.prirevo.android.utilities.TextCase.capitalize(searchAutoCompleteResults.get(holder.getAdapterPosition()).getKeyword()));
                    searchAutoCompleteVH.count.setText(searchAutoCompleteResults.get(holder.getAdapterPosition()).getCount());
                    // This label is a fixed English string, while the other three build "in " plus
                    // a string resource.
                    searchAutoCompleteVH.type.setText("in users ");
                    break;
                case "recipe":
                    searchAutoCompleteVH.title.setText(in.prirevo.android.utilities.TextCase.capitalize(searchAutoCompleteResults.get(holder.getAdapterPosition()).getKeyword()));
                    searchAutoCompleteVH.count.setText(searchAutoCompleteResults.get(holder.getAdapterPosition()).getCount());
                    searchAutoCompleteVH.type.setText("in " + context.getString(R.string.text_recipe));
                    break;
                case "video":
                    searchAutoCompleteVH.title.setText(in.prirevo.android.utilities.TextCase.capitalize(searchAutoCompleteResults.get(holder.getAdapterPosition()).getKeyword()));
                    searchAutoCompleteVH.count.setText(searchAutoCompleteResults.get(holder.getAdapterPosition()).getCount());
                    searchAutoCompleteVH.type.setText("in " + context.getString(R.string.videos_small));
                    break;
                case "collection":
                    searchAutoCompleteVH.title.setText(in.prirevo.android.utilities.TextCase.capitalize(searchAutoCompleteResults.get(holder.getAdapterPosition()).getKeyword()));
                    searchAutoCompleteVH.count.setText(searchAutoCompleteResults.get(holder.getAdapterPosition()).getCount());
                    searchAutoCompleteVH.type.setText("in " + context.getString(R.string.collection));
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both branches wrap their layout in AutoCompleteVH and attach the same click handler;
        // only the inflated layout differs.
        if (viewType == mSearchByIngredient) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.search_by_ingrdients, parent, false);
            final AutoCompleteVH autoCompleteVH = new AutoCompleteVH(view);
            autoCompleteVH.textLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when tapped, so recycled holders report their current
                    // row.
                    mOnItemClickListener.onItemClick(v, autoCompleteVH.getAdapterPosition(), 0);
                }
            });
            return autoCompleteVH;

        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.autocomplete_row_item, parent, false);
            final AutoCompleteVH autoCompleteVH = new AutoCompleteVH(view);
            autoCompleteVH.textLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, autoCompleteVH.getAdapterPosition(), 0);
                }
            });
            return autoCompleteVH;
        }

    }

    /**
     * type is 0 for every tap this adapter sends.
     */
    public interface ItemClickListener {
        void onItemClick(View v, int position, int type);
    }
}
