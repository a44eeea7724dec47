/*
 * Stand-in for com.isseiaoki.simplecropview.CropImageView (SimpleCropView, which no registry serves).
 * Own code, not the library's. An ImageView that shows a crop frame over its bitmap: dragging inside the frame
 * moves it, dragging a corner resizes it (keeping the square in RATIO_1_1, the default mode), and
 * getCroppedBitmap() cuts the bitmap to the frame. In RATIO_FREE the frame starts as the whole image.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    /**
     * Only two modes exist here; SimpleCropView's own CropMode also has fixed ratios such as
     * RATIO_4_3 and RATIO_16_9.
     */
    public enum CropMode {
        RATIO_1_1,
        RATIO_FREE
    }

    /**
     * Only the quarter turn exists here; the library's RotateDegrees also offers ROTATE_180D and
     * ROTATE_270D.
     */
    public enum RotateDegrees {
        ROTATE_90D(90);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private static final int NONE = 0, MOVE = 1, LEFT_TOP = 2, RIGHT_TOP = 3, LEFT_BOTTOM = 4, RIGHT_BOTTOM = 5;

    private final float density;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint overlayPaint = new Paint();
    private Bitmap bitmap;
    private CropMode cropMode = CropMode.RATIO_1_1;
    private float handleSizePx;
    private float touchPaddingPx;
    /** The crop frame in bitmap pixels. */
    private RectF frame;
    private int touchArea = NONE;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
        handleSizePx = 14 * density;
        touchPaddingPx = 0;
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(density);
        overlayPaint.setColor(0xBB000000);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        resetFrame();
    }

    public void setHandleSizeInDp(int handleDp) {
        handleSizePx = handleDp * density;
        invalidate();
    }

    public void setTouchPaddingInDp(int paddingDp) {
        touchPaddingPx = paddingDp * density;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        resetFrame();
    }

    /** Turns the image by the given angle; the frame starts afresh on the turned image. */
    public void rotateImage(RotateDegrees degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.getValue());
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    /** The image cut to the crop frame, or null without an image. */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null || frame == null) {
            return null;
        }
        int left = Math.max(0, Math.round(frame.left));
        int top = Math.max(0, Math.round(frame.top));
        int width = Math.max(1, Math.min(bitmap.getWidth() - left, Math.round(frame.width())));
        int height = Math.max(1, Math.min(bitmap.getHeight() - top, Math.round(frame.height())));
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    private void resetFrame() {
        if (bitmap == null) {
            frame = null;
        } else if (cropMode == CropMode.RATIO_FREE) {
            frame = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        } else {
            float side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            float left = (bitmap.getWidth() - side) / 2f;
            float top = (bitmap.getHeight() - side) / 2f;
            frame = new RectF(left, top, left + side, top + side);
        }
        invalidate();
    }

    /** Bitmap pixels to view pixels. */
    private Matrix toView() {
        Matrix matrix = new Matrix(getImageMatrix());
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        return matrix;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame == null) {
            return;
        }
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF shown = new RectF(frame);
        Matrix matrix = toView();
        matrix.mapRect(image);
        matrix.mapRect(shown);
        canvas.drawRect(image.left, image.top, image.right, shown.top, overlayPaint);
        canvas.drawRect(image.left, shown.bottom, image.right, image.bottom, overlayPaint);
        canvas.drawRect(image.left, shown.top, shown.left, shown.bottom, overlayPaint);
        canvas.drawRect(shown.right, shown.top, image.right, shown.bottom, overlayPaint);
        canvas.drawRect(shown, framePaint);
        float r = handleSizePx / 2f;
        framePaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(shown.left, shown.top, r, framePaint);
        canvas.drawCircle(shown.right, shown.top, r, framePaint);
        canvas.drawCircle(shown.left, shown.bottom, r, framePaint);
        canvas.drawCircle(shown.right, shown.bottom, r, framePaint);
        framePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (frame == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        Matrix inverse = new Matrix();
        if (!toView().invert(inverse)) {
            return false;
        }
        float[] point = {event.getX(), event.getY()};
        inverse.mapPoints(point);
        float x = point[0], y = point[1];
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchArea = hitArea(event.getX(), event.getY());
                lastX = x;
                lastY = y;
                if (touchArea != NONE) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return touchArea != NONE;
            case MotionEvent.ACTION_MOVE:
                if (touchArea == MOVE) {
                    moveFrame(x - lastX, y - lastY);
                } else if (touchArea != NONE) {
                    resizeFrame(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchArea = NONE;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }

    /** Which part of the frame a touch at view point (vx, vy) takes hold of. */
    private int hitArea(float vx, float vy) {
        RectF shown = new RectF(frame);
        toView().mapRect(shown);
        float reach = handleSizePx + touchPaddingPx;
        if (near(vx, vy, shown.left, shown.top, reach)) return LEFT_TOP;
        if (near(vx, vy, shown.right, shown.top, reach)) return RIGHT_TOP;
        if (near(vx, vy, shown.left, shown.bottom, reach)) return LEFT_BOTTOM;
        if (near(vx, vy, shown.right, shown.bottom, reach)) return RIGHT_BOTTOM;
        return shown.contains(vx, vy) ? MOVE : NONE;
    }

    private static boolean near(float x, float y, float px, float py, float reach) {
        float dx = x - px, dy = y - py;
        return dx * dx + dy * dy <= reach * reach;
    }

    private void moveFrame(float dx, float dy) {
        dx = Math.max(-frame.left, Math.min(bitmap.getWidth() - frame.right, dx));
        dy = Math.max(-frame.top, Math.min(bitmap.getHeight() - frame.bottom, dy));
        frame.offset(dx, dy);
    }

    /** Drags the held corner to (x, y) inside the image; the opposite corner stays put. */
    private void resizeFrame(float x, float y) {
        // The smallest frame side here is a tenth of the shorter image side and at least one
        // pixel, whereas the library sets its minimum in dp through setMinFrameSizeInDp.
        float min = Math.max(1f, Math.min(bitmap.getWidth(), bitmap.getHeight()) / 10f);
        x = Math.max(0, Math.min(bitmap.getWidth(), x));
        y = Math.max(0, Math.min(bitmap.getHeight(), y));
        boolean left = touchArea == LEFT_TOP || touchArea == LEFT_BOTTOM;
        boolean top = touchArea == LEFT_TOP || touchArea == RIGHT_TOP;
        float fixedX = left ? frame.right : frame.left;
        float fixedY = top ? frame.bottom : frame.top;
        float width = Math.max(min, Math.abs(fixedX - x));
        float height = Math.max(min, Math.abs(fixedY - y));
        if (cropMode == CropMode.RATIO_1_1) {
            float room = Math.min(left ? fixedX : bitmap.getWidth() - fixedX, top ? fixedY : bitmap.getHeight() - fixedY);
            width = height = Math.min(room, Math.max(width, height));
        } else {
            width = Math.min(width, left ? fixedX : bitmap.getWidth() - fixedX);
            height = Math.min(height, top ? fixedY : bitmap.getHeight() - fixedY);
        }
        frame.set(left ? fixedX - width : fixedX, top ? fixedY - height : fixedY,
                left ? fixedX : fixedX + width, top ? fixedY : fixedY + height);
    }
}
