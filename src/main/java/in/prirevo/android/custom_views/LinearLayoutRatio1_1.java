package in.prirevo.android.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout kept square; its children are laid out in a width by width box.
 */
public class LinearLayoutRatio1_1 extends LinearLayout {

    public LinearLayoutRatio1_1(Context context) {
        super(context);
    }

    public LinearLayoutRatio1_1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutRatio1_1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is used for both sides, so the view is as tall as it is wide.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
