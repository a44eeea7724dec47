package in.prirevo.android.custom_views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView kept at 1:2 (width:height), so it is twice as tall as it is wide.
 */
public class ImageViewRatio1_2 extends AppCompatImageView {

    public ImageViewRatio1_2(Context context) {
        super(context);
    }

    public ImageViewRatio1_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewRatio1_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width decides; the height follows it as width * 2 / 1.
        int width = getMeasuredWidth();
        setMeasuredDimension(width, width * 2 / 1);
    }
}
