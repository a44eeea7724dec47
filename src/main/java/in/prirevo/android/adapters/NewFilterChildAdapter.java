/*
 * Renders one tappable chip per string of a filter group and tracks which chips are selected. Each
 * holder's setData paints a chip red with white text when its label is in the list stored under
 * AppliedFilterTitle in the shared appliedFilter map, with hyphens read as spaces and case
 * ignored. Otherwise the chip is cream with black text. A tap flips that holder's colours and
 * selected state, then reports the position and the new state to the ItemCheckListener. The
 * adapter itself never writes to appliedFilter, so the listener is left to update the map.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

import java.util.ArrayList;
import java.util.HashMap;

public class NewFilterChildAdapter extends RecyclerView.Adapter<NewFilterChildAdapter.ViewHolder> {

    /**
     * Key into appliedFilter whose list holds the selected labels for this group.
     */
    public String AppliedFilterTitle;
    /**
     * Read on every bind, so changes made to this map elsewhere show up the next time a row is
     * rebound.
     */
    public HashMap<String,ArrayList<String>> appliedFilter;
    private ArrayList<String> mData;
    private LayoutInflater mInflater;
    private NewFilterChildAdapter.ItemCheckListener mCheckedListener;
    private Context context;
    /**
     * Set true while a bind restores a selected chip, and cleared by a posted task about 100 ms
     * later; this class only writes it.
     */
    public boolean ClickedPragmatically = false;

    public NewFilterChildAdapter(Context context, ArrayList<String> data, NewFilterChildAdapter.ItemCheckListener listener, HashMap<String,ArrayList<String>> appliedFilter, String AppliedFilterTitle){
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mCheckedListener = listener;
        this.appliedFilter = appliedFilter;
        this.AppliedFilterTitle = AppliedFilterTitle;
        this.context = context;
    }

    /**
     * Returns true when any entry of l, with its hyphens turned into spaces, equals s ignoring
     * case. s is compared as given, so callers pass it with hyphens already replaced; for example,
     * s "low fat" matches the entry "Low-Fat". An empty list gives false.
     */
    public boolean containsCaseInsensitive(String s, ArrayList<String> l){
        for (String string : l){
            if (string.replace("-"," ").equalsIgnoreCase(s)){
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount()
    {
        return mData.size();
    }

    public void setClickListener(NewFilterChildAdapter.ItemCheckListener listener)
    {
        this.mCheckedListener = listener;
    }

    @Override
    public void onBindViewHolder(NewFilterChildAdapter.ViewHolder holder, int position) {

        holder.setData(position);

    }

    @Override
    public NewFilterChildAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_filter_sheet_child, parent, false);
        return new NewFilterChildAdapter.ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textFilter;
        private GradientDrawable filterBackground;
        /**
         * Holds the selected state of the row this holder was last bound to; setData resets it on
         * every bind, so a recycled holder does not carry the previous row's state.
         */
        private boolean isFilterApplied = false;

        public ViewHolder(View itemView) {
            super(itemView);
            textFilter = (TextView)itemView.findViewById(R.id.text_filter);
        }

        private void setData(int position){

            // Shows the label with hyphens as spaces and each word capitalised, so "low-fat"
            // becomes "Low Fat".
            textFilter.setText(wordFirstCap(mData.get(position).replace("-"," ")));

            // Assumes the text view's background is a GradientDrawable; recolouring it changes the
            // chip fill in place.
            filterBackground = (GradientDrawable) textFilter.getBackground();
            // With no list stored for this group, every chip is drawn unselected.
            if(appliedFilter.containsKey(AppliedFilterTitle)) {
                ArrayList<String> list = appliedFilter.get(AppliedFilterTitle);
                if (containsCaseInsensitive(mData.get(position).replace("-", " "), list)) {
                    filterBackground.setColor(context.getResources().getColor(R.color.ColorPrimaryRed));
                    textFilter.setTextColor(context.getResources().getColor(R.color.white));
                    ClickedPragmatically = true;
                    isFilterApplied = true;
                    // clear the flag shortly after the selection was restored in code
                    Handler handler = new Handler();
                    // Handler() binds to the current thread's looper, which for a RecyclerView
                    // bind is the main thread, so the reset runs there.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ClickedPragmatically = false;
                        }
                    },100);
                } else {
                    filterBackground.setColor(context.getResources().getColor(R.color.colorCream));
                    textFilter.setTextColor(context.getResources().getColor(R.color.black));
                    isFilterApplied = false;
                }
            }else{
                filterBackground.setColor(context.getResources().getColor(R.color.colorCream));
                textFilter.setTextColor(context.getResources().getColor(R.color.black));
                isFilterApplied = false;
            }

            // The lambda captures the bind-time position, so it reports the index the row had when
            // last bound. Taps do nothing while no listener is set, and the colours change only
            // when one exists.
            textFilter.setOnClickListener(v ->{

                if (mCheckedListener != null){

                // Colours are updated before the callback, so the chip already shows the new state
                // when the listener runs.
                if(isFilterApplied){
                    filterBackground.setColor(context.getResources().getColor(R.color.colorCream));
                    textFilter.setTextColor(context.getResources().getColor(R.color.black));
                    isFilterApplied = false;
                    mCheckedListener.onItemClick(textFilter,position,isFilterApplied);
                }else {
                    filterBackground.setColor(context.getResources().getColor(R.color.ColorPrimaryRed));
                    textFilter.setTextColor(context.getResources().getColor(R.color.white));
                    isFilterApplied = true;
                    mCheckedListener.onItemClick(textFilter,position,isFilterApplied);
                }

            }});

        }

    }

    /**
     * Splits the trimmed phrase on single spaces, skips empty pieces and upper-cases the first
     * character of each remaining word, leaving the rest of the word unchanged. Runs of spaces
     * collapse: "a  b" splits into "a", "" and "b" and yields "A B". An empty phrase yields an
     * empty string.
     */
    public String wordFirstCap(String phrase) {
        String str[] = phrase.trim().split(" ");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length; i++) {
            if (str[i].trim().length() > 0) {
                sb.append(Character.toUpperCase(str[i].trim().charAt(0)));
                sb.append(str[i].trim().substring(1));
                if (i < str.length - 1) {
                    sb.append(' ');
                }
            }
        }
        return sb.toString();

    }


    /**
     * Receives the chip view, its adapter position (passed as previousSize), and true when the
     * chip has just been selected or false when it has been deselected.
     */
    public interface ItemCheckListener {
        void onItemClick(View view, int previousSize, boolean isClickable);
    }

}
