package in.prirevo.android.interfaces;

/**
 * A click reports the position it came from and the kind of tap.
 */
public interface OnItemClickListener {
    void onItemClick(int position, int clickType);

}
