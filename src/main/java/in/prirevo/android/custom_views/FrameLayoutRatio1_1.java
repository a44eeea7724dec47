package in.prirevo.android.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout kept square; its children are laid out in a width by width box.
 */
public class FrameLayoutRatio1_1 extends FrameLayout {

    public FrameLayoutRatio1_1(Context context) {
        super(context);
    }

    public FrameLayoutRatio1_1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameLayoutRatio1_1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is used for both sides, so the view is as tall as it is wide.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
