/*
 * Two callbacks, each given an int index: followUnfollow and onSaveUnsave.
 */
package in.prirevo.android.interfaces;

public interface OptionMenuListener {
    public void followUnfollow(int i);

    public void onSaveUnsave(int i);

}
