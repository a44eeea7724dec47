/*
 * Callback that receives the list position of an image to remove.
 */
package in.prirevo.android.models;

public interface RemoveImageListener {
    void onRemove(int position);
}
