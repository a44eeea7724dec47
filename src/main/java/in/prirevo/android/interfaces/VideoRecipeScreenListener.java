/*
 * Single callback passing the new screen step as a string.
 */
package in.prirevo.android.interfaces;

public interface VideoRecipeScreenListener {
    void onScreenChange(String step);
}
