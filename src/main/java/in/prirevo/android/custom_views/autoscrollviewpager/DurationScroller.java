/*
 * Scroller that stretches or shrinks each startScroll by a multiplier: startScroll multiplies the
 * requested duration by scrollFactor before handing it on, and the factor starts at 1.0, so timing
 * is unchanged until setScrollDurationFactor is called.
 */
package in.prirevo.android.custom_views.autoscrollviewpager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * A scroller to change {@link android.support.v4.view.ViewPager} scrolling speed.
 */
public class DurationScroller extends Scroller {
    private double scrollFactor;

    public DurationScroller(Context context) {
        super(context);
        this.scrollFactor = 1.0D;
    }

    public DurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
        this.scrollFactor = 1.0D;
    }

    public void setScrollDurationFactor(double scrollFactor) {
        this.scrollFactor = scrollFactor;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The product is cast to int, which truncates, e.g. 250 with factor 2.0 gives 500 and 250
        // with factor 0.333 gives 83.
        super.startScroll(startX, startY, dx, dy, (int)(duration * this.scrollFactor));
    }
}
