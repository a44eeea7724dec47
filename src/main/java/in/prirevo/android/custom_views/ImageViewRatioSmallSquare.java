package in.prirevo.android.custom_views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Nearly square ImageView at 10:9 (width:height), the size the editorial adapters request for
 * their small square images (Utilities.getImageSize(..., 10, 9)).
 */
public class ImageViewRatioSmallSquare extends AppCompatImageView {

    public ImageViewRatioSmallSquare(Context context) {
        super(context);
    }

    public ImageViewRatioSmallSquare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewRatioSmallSquare(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width decides; the height follows it as width * 9 / 10.
        int width = getMeasuredWidth();
        setMeasuredDimension(width, width * 9 / 10);
    }
}
