/*
 * Scrolls the parent screen's top tag strip to its right end so a newly added chip is visible.
 */
package in.prirevo.android;

import android.view.View;

public class ScrollToEndRunnable implements Runnable {

    final TagClickListener parent;

    ScrollToEndRunnable(TagClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.filter.horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
    }

}
