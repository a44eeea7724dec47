package in.prirevo.android.custom_views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView kept square: the height always equals the measured width.
 */
public class ImageViewRatio1_1 extends AppCompatImageView {

    public ImageViewRatio1_1(Context context) {
        super(context);
    }

    public ImageViewRatio1_1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewRatio1_1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width decides; the height equals it.
        int width = getMeasuredWidth();
        setMeasuredDimension(width, width);
    }
}
