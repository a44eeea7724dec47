package in.prirevo.android.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * TextureView kept square, for the square video previews.
 */
public class TextureViewRatio1_1 extends TextureView {

    public TextureViewRatio1_1(Context context) {
        super(context);
    }

    public TextureViewRatio1_1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureViewRatio1_1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is used for both sides, so the view is as tall as it is wide.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
