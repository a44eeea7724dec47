package in.prirevo.android.dragsort;

import android.graphics.Point;
import android.view.DragEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter whose rows are reordered by dragging. A holder calls startDrag (for example on
 * a long press); the row's shadow then follows the finger, and each time it passes over another row
 * the subclass's move is called and the row is shown at its new place. Rows are tracked by stable
 * id, so subclasses give getItemId and getPositionForId.
 */
public abstract class DragAndDropAdapter<VH extends DragAndDropAdapter.DragAndDropViewHolder> extends RecyclerView.Adapter<VH> {
    private final RecyclerView recyclerView;
    private long draggingId = RecyclerView.NO_ID;

    public DragAndDropAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        setHasStableIds(true);
        recyclerView.setOnDragListener(new DragListener());
    }

    /** Position of the row with this id, or -1. */
    public abstract int getPositionForId(long id);

    /** Moves the row at fromPosition to toPosition in the data; true if it moved. */
    public abstract boolean move(int fromPosition, int toPosition);

    /** Id of the row being dragged, or RecyclerView.NO_ID when no drag is on. */
    public long getDraggingId() {
        return draggingId;
    }

    private class DragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_LOCATION:
                    View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
                    if (child != null && draggingId != RecyclerView.NO_ID) {
                        int toPosition = recyclerView.getChildAdapterPosition(child);
                        int fromPosition = getPositionForId(draggingId);
                        if (toPosition != RecyclerView.NO_POSITION && fromPosition != -1 && fromPosition != toPosition
                                && move(fromPosition, toPosition)) {
                            notifyItemMoved(fromPosition, toPosition);
                        }
                    }
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    int position = getPositionForId(draggingId);
                    draggingId = RecyclerView.NO_ID;
                    if (position != -1) {
                        notifyItemChanged(position);
                    }
                    break;
            }
            return true;
        }
    }

    public static abstract class DragAndDropViewHolder extends RecyclerView.ViewHolder {
        private final DragAndDropAdapter<?> adapter;

        public DragAndDropViewHolder(DragAndDropAdapter<?> adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
        }

        /** Shadow shown under the finger while this row is dragged, touched at touchPoint. */
        public abstract View.DragShadowBuilder getDragShadowBuilder(View v, Point touchPoint);

        /** Starts dragging this row; the adapter hides it in place until the drag ends. */
        public final void startDrag() {
            Point touchPoint = new Point(itemView.getWidth() / 2, itemView.getHeight() / 2);
            adapter.draggingId = getItemId();
            if (itemView.startDragAndDrop(null, getDragShadowBuilder(itemView, touchPoint), null, 0)) {
                adapter.notifyItemChanged(getAdapterPosition());
            } else {
                adapter.draggingId = RecyclerView.NO_ID;
            }
        }
    }
}
