package in.prirevo.android.activity.full_video.entity;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.activity.full_video.model.TextLayer;
import in.prirevo.android.activity.full_video.utils.MathUtils;

/**
 * One sticker placed on a {@link in.prirevo.android.activity.full_video.ui.MotionView}. Its
 * position is kept in the layer as fractions of the canvas: layer x and y are the top-left corner
 * divided by canvas width and height, so 0.25 on a 1080-px canvas is 270 px. A subclass draws its
 * content in its own pixel size (getWidth by getHeight); {@link #matrix} maps that onto the canvas,
 * scaled by {@link #holyScale}.
 */
public abstract class MotionEntity {

    protected final TextLayer layer;

    /**
     * Content-to-canvas transform, rebuilt from the layer before every draw.
     */
    protected final Matrix matrix = new Matrix();

    protected final int canvasWidth;
    protected final int canvasHeight;

    /**
     * Scale from content pixels to canvas pixels, set by the subclass once it knows its size.
     */
    protected float holyScale = 1.0F;

    /**
     * The content's corners clockwise from the top-left as x,y pairs (then a spare pair), filled
     * by the subclass; mapped through {@link #matrix} into {@link #destPoints}.
     */
    protected final float[] srcPoints = new float[10];
    protected final float[] destPoints = new float[10];

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean isSelected;

    public MotionEntity(@NonNull TextLayer layer, int canvasWidth, int canvasHeight) {
        this.layer = layer;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3F);
        borderPaint.setColor(Color.WHITE);
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * A selected entity is drawn with a border around it.
     */
    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @NonNull
    public TextLayer getLayer() {
        return layer;
    }

    /**
     * Content pixels: first scaled by holyScale, then moved to the layer's top-left corner.
     */
    protected void updateMatrix() {
        matrix.reset();
        matrix.postScale(holyScale, holyScale);
        matrix.postTranslate(layer.getX() * canvasWidth, layer.getY() * canvasHeight);
    }

    /**
     * Puts the entity in the middle of the canvas.
     */
    public void moveToCanvasCenter() {
        layer.setX((canvasWidth - getWidth() * holyScale) * 0.5F / canvasWidth);
        layer.setY((canvasHeight - getHeight() * holyScale) * 0.5F / canvasHeight);
    }

    /**
     * Moves the entity by dx, dy canvas pixels.
     */
    public void moveBy(float dx, float dy) {
        layer.setX(layer.getX() + dx / canvasWidth);
        layer.setY(layer.getY() + dy / canvasHeight);
    }

    /**
     * Whether the canvas point lies on the entity: its mapped rectangle is split into two
     * triangles, (top-left, top-right, bottom-right) and (top-left, bottom-right, bottom-left).
     */
    public boolean pointInLayerRect(PointF point) {
        updateMatrix();
        matrix.mapPoints(destPoints, srcPoints);
        PointF a = new PointF(destPoints[0], destPoints[1]);
        PointF b = new PointF(destPoints[2], destPoints[3]);
        PointF c = new PointF(destPoints[4], destPoints[5]);
        PointF d = new PointF(destPoints[6], destPoints[7]);
        return MathUtils.pointInTriangle(point, a, b, c) || MathUtils.pointInTriangle(point, a, c, d);
    }

    /**
     * Draws the content, and the border when selected and withBorder is true.
     */
    public void draw(@NonNull Canvas canvas, @Nullable Paint drawingPaint, boolean withBorder) {
        updateMatrix();
        canvas.save();
        drawContent(canvas, drawingPaint);
        if (withBorder && isSelected) {
            matrix.mapPoints(destPoints, srcPoints);
            for (int i = 0; i < 8; i += 2) {
                int next = (i + 2) % 8;
                canvas.drawLine(destPoints[i], destPoints[i + 1], destPoints[next], destPoints[next + 1], borderPaint);
            }
        }
        canvas.restore();
    }

    protected abstract void drawContent(@NonNull Canvas canvas, @Nullable Paint drawingPaint);

    public abstract int getWidth();

    public abstract int getHeight();

    /**
     * Frees what the entity holds (bitmaps); it is not drawn again afterwards.
     */
    public void release() {
    }
}
