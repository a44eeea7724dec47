package in.prirevo.android.custom_views.autoscrollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * ViewPager that turns to the next page by itself every {@link #setInterval interval}
 * milliseconds once {@link #startAutoScroll()} is called. With {@link #setCycle cycle} on, the last
 * page is followed by the first; otherwise scrolling stops at the last page. A finger on the
 * pager pauses the timer until it is lifted.
 */
public class AutoScrollViewPager extends ViewPager {

    private static final int DEFAULT_INTERVAL = 1500;

    private long interval = DEFAULT_INTERVAL;
    private boolean isCycle = false;
    private boolean isAutoScroll = false;
    private boolean isStopByTouch = false;
    /**
     * Duration multiplier for the automatic page turns; 1.0 keeps the ViewPager's own duration.
     * Swipes by the user always use 1.0.
     */
    private double autoScrollFactor = 1.0D;
    private DurationScroller scroller;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (scroller != null) {
                scroller.setScrollDurationFactor(autoScrollFactor);
            }
            scrollOnce();
            if (scroller != null) {
                scroller.setScrollDurationFactor(1.0D);
            }
            if (isAutoScroll) {
                handler.postDelayed(this, interval);
            }
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
        setViewPagerScroller();
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setViewPagerScroller();
    }

    /**
     * Starts turning pages, the first turn after one interval.
     */
    public void startAutoScroll() {
        isAutoScroll = true;
        handler.removeCallbacks(scrollRunnable);
        handler.postDelayed(scrollRunnable, interval);
    }

    public void stopAutoScroll() {
        isAutoScroll = false;
        handler.removeCallbacks(scrollRunnable);
    }

    /**
     * Time between two page turns in milliseconds. A running timer restarts with the new value.
     */
    public void setInterval(long interval) {
        this.interval = interval;
        if (isAutoScroll) {
            handler.removeCallbacks(scrollRunnable);
            handler.postDelayed(scrollRunnable, interval);
        }
    }

    /**
     * Whether the last page is followed by the first one again.
     */
    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count;
        if (adapter == null || (count = adapter.getCount()) <= 1) {
            return;
        }
        int nextItem = getCurrentItem() + 1;
        if (nextItem >= count) {
            if (isCycle) {
                // Jumping back over all pages is not animated.
                setCurrentItem(0, false);
            } else {
                stopAutoScroll();
            }
        } else {
            setCurrentItem(nextItem, true);
        }
    }

    /**
     * Puts a {@link DurationScroller} in place of the ViewPager's own scroller (a private field),
     * with the same interpolator. If that fails the pager keeps its stock scroller.
     */
    private void setViewPagerScroller() {
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);

            scroller = new DurationScroller(getContext(), (Interpolator) interpolatorField.get(null));
            scrollerField.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
            scroller = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && isAutoScroll) {
            isStopByTouch = true;
            stopAutoScroll();
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && isStopByTouch) {
            isStopByTouch = false;
            startAutoScroll();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A pager recycled back into a list resumes where it was stopped on detach.
        if (isAutoScroll) {
            handler.removeCallbacks(scrollRunnable);
            handler.postDelayed(scrollRunnable, interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The timer holds this view; it is paused (not turned off) while the pager is off screen.
        handler.removeCallbacks(scrollRunnable);
        super.onDetachedFromWindow();
    }
}
