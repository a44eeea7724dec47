/*
 * Single callback receiving the chosen profile option as a string.
 */
package in.prirevo.android.interfaces;

public interface ProfileOptionListener {
    void onOptionSelected(String option);
}
