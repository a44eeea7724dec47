package in.prirevo.android.interfaces;

/**
 * A click reports both an item value and the position it came from.
 */
public interface OnItemClickListener {
    void onItemClick(int item, int itemPosition);

}
