/*
 * Shows a cookbook's recipe names in a list that the user reorders by dragging, built on
 * DragAndDropAdapter. data holds one integer id per row, and cookbookRecipeArrayList holds the
 * matching recipe at the same index. move keeps the two lists in step, and getList hands back the
 * reordered recipes. A long press on a row starts the drag, and the row whose id is the dragging
 * id is hidden while it moves.
 */
package in.prirevo.android.adapters;

import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;
import in.prirevo.android.models.CookbookRecipe;
import in.prirevo.android.utilities.StringFormat;

import java.util.ArrayList;
import java.util.List;

import in.prirevo.android.dragsort.DragAndDropAdapter;

public class CookBookEditAdapter extends DragAndDropAdapter<CookBookEditAdapter.DragViewHolder> {
    /**
     * Parallel to cookbookRecipeArrayList; ids need to be distinct, since getPositionForId returns
     * the first match.
     */
    private final List<Integer> data;
    public ArrayList<CookbookRecipe> cookbookRecipeArrayList;

    public CookBookEditAdapter(RecyclerView recyclerView, List<Integer> data, ArrayList<CookbookRecipe> cookbookRecipeArrayList) {
        super(recyclerView);
        this.data = data;
        this.cookbookRecipeArrayList = cookbookRecipeArrayList;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        return data.get(position);
    }

    public ArrayList<CookbookRecipe> getList() {
        return cookbookRecipeArrayList;
    }

    @Override
    public int getPositionForId(long id) {
        // The cast back to int makes indexOf box an Integer; a boxed Long would never equal the
        // stored Integers. An id that is not present gives -1.
        return data.indexOf((int) id);
    }

    @Override
    public boolean move(int fromPosition, int toPosition) {
        // Removing and then inserting shifts the rows in between, so data [a, b, c] with move(0,
        // 2) becomes [b, c, a]. The recipe list is moved the same way so the indexes stay paired.
        data.add(toPosition, data.remove(fromPosition));
        cookbookRecipeArrayList.add(toPosition, cookbookRecipeArrayList.remove(fromPosition));
        return true;
    }

    @Override
    public void onBindViewHolder(DragViewHolder holder, int position) {
        final int id = data.get(position);
        final CookbookRecipe cookbookRecipe = cookbookRecipeArrayList.get(position);
        holder.text.setText(StringFormat.formatWhileDisplayWithoutUnicode(cookbookRecipe.getRecipe().getName()));
        // The row being dragged is left invisible, so only its drag shadow shows.
        holder.container.setVisibility(getDraggingId() == id ? View.INVISIBLE : View.VISIBLE);
        holder.container.postInvalidate();
    }

    @Override
    public DragViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.cookbook_info_recipes_drag_item, parent, false);
        DragViewHolder holder = new DragViewHolder(this, view);
        // The holder itself handles the long press, which starts the drag.
        view.setOnLongClickListener(holder);
        return holder;
    }


    public static class DragViewHolder extends DragAndDropAdapter.DragAndDropViewHolder implements View.OnLongClickListener {
        public ViewGroup container;
        public TextView text;

        public DragViewHolder(DragAndDropAdapter adapter, View itemView) {
            super(adapter, itemView);
            container = (ViewGroup) itemView.findViewById(R.id.container);
            text = (TextView) itemView.findViewById(R.id.text);
        }

        @Override
        public boolean onLongClick(View view) {
            startDrag();
            return true;
        }

        @Override
        public View.DragShadowBuilder getDragShadowBuilder(View v, Point touchPoint) {
            // The shadow is drawn from the whole row view, centred under the touch point.
            return new View.DragShadowBuilder(v);
        }
    }
}
