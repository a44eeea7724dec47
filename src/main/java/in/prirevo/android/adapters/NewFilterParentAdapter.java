/*
 * Builds the filter sheet: one row per header, each with a title and a nested flexbox list of
 * chips drawn by NewFilterChildAdapter from the tagData entry at the same index. The same
 * appliedFilter map is handed to every child adapter. The child tap callback created here adds or
 * removes the tag in that map under the row's header, then passes the whole map to
 * FilterStateChangeListener. Tapping a row header stores its position in
 * SearchResultActivity.ExpandPosition and rebinds every row. header and tagData are read by the
 * same index, so tagData needs at least header.size() entries.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import in.prirevo.android.R;
import in.prirevo.android.SearchResultActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class NewFilterParentAdapter extends RecyclerView.Adapter<NewFilterParentAdapter.ParentViewHolder> {


    /**
     * The only view type getItemViewType returns, so every holder gets its views looked up.
     */
    private final static int TYPE_ITEM = 0;
    public ArrayList<String> header;
    public ArrayList<ArrayList<String>> tagData;
    public Context context;
    public HashMap<String,ArrayList<String>> appliedFilter;
    /**
     * Maps header keys, written with underscores, to localised titles; filled once by the
     * constructor.
     */
    private HashMap<String, String> mFilterHeaderName = new HashMap<String, String>();
    private FlexboxLayoutManager flexboxLayoutManager;
    private FilterStateChangeListener filterStateChangeListener;

    public interface FilterStateChangeListener {
        public void onItemClick(View view, int position, boolean isChecked,HashMap<String,ArrayList<String>> appliedFilter);
    }

    public class ParentViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public RecyclerView tagRecyclerView;
        public RelativeLayout headerLayout;
        public NewFilterChildAdapter childAdapter;

        public ParentViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == TYPE_ITEM) {
                titleView = itemView.findViewById(R.id.title);
                tagRecyclerView = itemView.findViewById(R.id.recyclerView);
                headerLayout = itemView.findViewById(R.id.headerLayout);
            }
        }
    }

    /**
     * getFilterHeaderNames must run here, after context is set, because the titles come from
     * string resources.
     */
    public NewFilterParentAdapter(Context context, ArrayList<String> header, ArrayList<ArrayList<String>> tagData, FilterStateChangeListener filterStateChangeListener,HashMap<String,ArrayList<String>> appliedFilter) {
        this.context = context;
        this.header = header;
        this.tagData = tagData;
        this.filterStateChangeListener = filterStateChangeListener;
        this.appliedFilter = appliedFilter;
        getFilterHeaderNames();
    }

    /**
     * Uses the same matching rule as the child adapter: entries of l have hyphens turned into
     * spaces and are compared to s ignoring case.
     */
    private boolean containsCaseInsensitive(String s, ArrayList<String> l){
        for (String string : l){
            if (string.replace("-"," ").equalsIgnoreCase(s)){
                return true;
            }
        }
        return false;
    }

    private HashMap<String, String> getFilterHeaderNames() {
        mFilterHeaderName.put("quick_search", context.getString(R.string.quick_search));
        mFilterHeaderName.put("cuisines", context.getString(R.string.cuisines));
        mFilterHeaderName.put("occasions", context.getString(R.string.occasions));
        mFilterHeaderName.put("difficulty_level", context.getString(R.string.difficulty_level));
        mFilterHeaderName.put("diets", context.getString(R.string.diets));
        mFilterHeaderName.put("courses", context.getString(R.string.courses));

        return mFilterHeaderName;
    }

    /**
     * "recipe-type" shows the quick search title. Other headers have hyphens turned into
     * underscores, so "difficulty-level" looks up "difficulty_level". A header with no matching
     * key yields null.
     */
    private String getTitle(String str){
        if (str.equalsIgnoreCase("recipe-type")){
            return mFilterHeaderName.get("quick_search");
        }
        return mFilterHeaderName.get(str.replace("-","_"));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        return header.size();
    }


    @Override
    public int getItemViewType(int position) {

        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(NewFilterParentAdapter.ParentViewHolder holder, final int position) {

        try{
        holder.titleView.setText(getTitle(header.get(position)));

        // A new layout manager is made on each bind, so each row's chip list gets its own; the
        // field only keeps the latest one.
        flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setJustifyContent(0);

        holder.tagRecyclerView.setLayoutManager(flexboxLayoutManager);
        holder.tagRecyclerView.setHasFixedSize(true);

        // The callback closes over this bind's position, so it updates the header and tag list of
        // the row as it was bound.
        holder.childAdapter = new NewFilterChildAdapter(context,tagData.get(position), (childView, childPosition, isChecked) -> {

                    if (filterStateChangeListener != null){
                        ArrayList<String> filterList = appliedFilter.get(header.get(position));
                        // The first selection in a group starts a new list, which is stored in the
                        // map below.
                        if (filterList == null){
                            filterList = new ArrayList<>();
                        }
                        if (isChecked){
                            // Adding skips a tag already present in any hyphen or case spelling,
                            // so repeated taps leave a single entry.
                            if (!containsCaseInsensitive(tagData.get(position).get(childPosition).replace("-"," "),filterList)){
                                filterList.add(tagData.get(position).get(childPosition));
                            }

                        }else{
                            if (containsCaseInsensitive(tagData.get(position).get(childPosition).replace("-"," "),filterList)){
                                String tag = tagData.get(position).get(childPosition).replace("-"," ");
                                // Walks backwards so that removing an entry does not shift the
                                // indices still to be checked; every spelling variant of the tag
                                // is removed.
                                for (int i = filterList.size() - 1; i >= 0; i--){
                                    if (filterList.get(i).replace("-"," ").equalsIgnoreCase(tag)){
                                        filterList.remove(i);
                                    }
                                }
                            }
                        }
                        // Stores the list back even when it is empty, so a cleared group keeps its
                        // key with an empty list.
                        appliedFilter.put(header.get(position),filterList);
                        filterStateChangeListener.onItemClick(childView, childPosition, isChecked,appliedFilter);
                    }

        },appliedFilter,header.get(position));


        holder.tagRecyclerView.setAdapter(holder.childAdapter);

        holder.headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the tapped row's position in a static field of SearchResultActivity, then
                // rebinds every row, which also rebuilds each row's child adapter from the current
                // appliedFilter.
                SearchResultActivity.ExpandPosition = position;
                notifyDataSetChanged();
            }
        });

        }catch (Exception e){
            // Any exception while binding, such as an index beyond tagData, is printed and
            // swallowed, leaving the row partly bound.
            e.printStackTrace();
        }
    }

    @Override
    public NewFilterParentAdapter.ParentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row layout must contain the title, recyclerView and headerLayout ids that
        // the holder looks up.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_sheet_parent, parent, false);
        return new NewFilterParentAdapter.ParentViewHolder(view, viewType);
    }
}
