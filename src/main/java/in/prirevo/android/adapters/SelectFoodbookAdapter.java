/*
 * Lists cookbooks to pick from. The one whose id equals selectedFoodbook gets the background
 * color, and the rest get white. Null entries in the list render as a loading row. A tap on a name
 * reports its adapter position through OnItemClick. Changing selectedFoodbook affects only rows
 * bound after the change.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;
import in.prirevo.android.models.CookBook;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.view_holders.ProgBarVH;

import java.util.ArrayList;

public class SelectFoodbookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int PROGRESS_BAR = 0;
    private static final int ITEM = 1;
    public Context context;
    /**
     * Compared with CookBook.getId(), so it holds a cookbook id, not a list position.
     */
    public int selectedFoodbook;
    public ArrayList<CookBook> cookBookArrayList;

    public SelectFoodbookAdapter.OnItemClick onItemClick;

    public SelectFoodbookAdapter(Context context, ArrayList<CookBook> cookBookArrayList, int selectedFoodbook, SelectFoodbookAdapter.OnItemClick onItemClick) {
        this.context = context;
        this.selectedFoodbook = selectedFoodbook;
        this.cookBookArrayList = cookBookArrayList;
        this.onItemClick = onItemClick;
    }


    @Override
    public int getItemCount() {
        return cookBookArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // A null entry is shown as the loading row.
        if (cookBookArrayList.get(position) == null) {
            return PROGRESS_BAR;
        }
        return ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder.getItemViewType() == ITEM) {
            ViewHolder holder = ((ViewHolder) viewHolder);
            CookBook cookBook = cookBookArrayList.get(position);
            holder.name.setText(StringFormat.formatWhileDisplayWithoutUnicode(cookBook.getTitle()));
            // Both branches set a color because holders are recycled; otherwise a reused row could
            // keep the highlight.
            if (cookBook.getId() == selectedFoodbook)
                holder.name.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.background));
            else
                holder.name.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.white));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than ITEM, in practice PROGRESS_BAR, gets the progress layout.
        if (viewType == ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_foodbook_list_item, parent, false);
            return new ViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            return new ProgBarVH(v);
        }
    }

    public interface OnItemClick {
        public void onClick(int position);
    }

    /**
     * An inner class, so the click handler can reach the adapter's onItemClick. The handler is
     * attached once per holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = ((TextView) itemView.findViewById(R.id.foodbook_name));
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition() is read when tapped, so the reported position follows
                    // any change to the list since binding.
                    onItemClick.onClick(getAdapterPosition());
                }
            });
        }
    }


}
