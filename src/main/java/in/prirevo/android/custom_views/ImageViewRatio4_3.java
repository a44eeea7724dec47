package in.prirevo.android.custom_views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView kept at 4:3 (width:height), the shape of the 4:3 images the adapters load into it.
 */
public class ImageViewRatio4_3 extends AppCompatImageView {

    public ImageViewRatio4_3(Context context) {
        super(context);
    }

    public ImageViewRatio4_3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewRatio4_3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width decides; the height follows it as width * 3 / 4.
        int width = getMeasuredWidth();
        setMeasuredDimension(width, width * 3 / 4);
    }
}
