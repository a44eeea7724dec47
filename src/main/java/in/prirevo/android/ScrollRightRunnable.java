/*
 * Scrolls the toggle's activity tag strip to its right end; TagToggleListener posts it after
 * adding a chip.
 */
package in.prirevo.android;

import android.widget.HorizontalScrollView;

public class ScrollRightRunnable implements Runnable {
    public final TagToggleListener toggle;

    public ScrollRightRunnable(TagToggleListener tagToggleListener) {
        toggle = tagToggleListener;
    }

    @Override
    public void run() {
        this.toggle.filter.horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
    }
}
