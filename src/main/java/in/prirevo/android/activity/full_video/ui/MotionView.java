package in.prirevo.android.activity.full_video.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.activity.full_video.entity.MotionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Canvas for stickers ({@link MotionEntity}) over a step's picture or video. A tap selects the
 * sticker under the finger (or clears the selection on empty space), a double tap on a sticker is
 * reported, and dragging a sticker moves it. The stickers are drawn over the children of this
 * layout.
 */
public class MotionView extends FrameLayout {

    public interface MotionViewCallback {
        void onEntitySelected(@Nullable MotionEntity entity);

        void onEntityDoubleTap(@NonNull MotionEntity entity);
    }

    private final List<MotionEntity> entities = new ArrayList<>();
    @Nullable
    private MotionEntity selectedEntity;
    private Paint selectedLayerPaint;
    @Nullable
    private MotionViewCallback motionViewCallback;
    private GestureDetector gestureDetector;
    /**
     * True while a drag that started on the selected entity is moving it.
     */
    private boolean isDragging;

    public MotionView(Context context) {
        super(context);
        init(context);
    }

    public MotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MotionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // A ViewGroup skips drawing by default; the stickers are drawn in dispatchDraw.
        setWillNotDraw(false);
        selectedLayerPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        gestureDetector = new GestureDetector(context, new TapsListener());
    }

    public void setMotionViewCallback(@Nullable MotionViewCallback callback) {
        this.motionViewCallback = callback;
    }

    @Nullable
    public MotionEntity getSelectedEntity() {
        return selectedEntity;
    }

    public List<MotionEntity> getEntities() {
        return entities;
    }

    /**
     * Centres the entity on the canvas, adds it on top and selects it.
     */
    public void addEntityAndPosition(@Nullable MotionEntity entity) {
        if (entity != null) {
            entity.moveToCanvasCenter();
            entities.add(entity);
            selectEntity(entity);
        }
    }

    /**
     * Removes and releases the selected entity; nothing happens when none is selected.
     */
    public void deletedSelectedEntity() {
        if (selectedEntity == null) {
            return;
        }
        if (entities.remove(selectedEntity)) {
            selectedEntity.release();
            selectedEntity = null;
            invalidate();
        }
    }

    /**
     * The background scaled to this view's size with all entities drawn on it (no selection
     * border), as a new bitmap; a null background gives the entities on white. The view itself
     * is not changed, so this may run off the main thread.
     */
    public Bitmap getThumbnailImage(@Nullable Bitmap background) {
        Bitmap bmp = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        if (background != null) {
            canvas.drawBitmap(background, null, new Rect(0, 0, getWidth(), getHeight()), selectedLayerPaint);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        drawAllEntities(canvas, false);
        return bmp;
    }

    /**
     * Releases every entity and empties the view.
     */
    public void release() {
        for (MotionEntity entity : entities) {
            entity.release();
        }
        entities.clear();
        selectedEntity = null;
    }

    private void selectEntity(@Nullable MotionEntity entity) {
        if (selectedEntity != null) {
            selectedEntity.setIsSelected(false);
        }
        if (entity != null) {
            entity.setIsSelected(true);
        }
        selectedEntity = entity;
        invalidate();
        if (motionViewCallback != null) {
            motionViewCallback.onEntitySelected(entity);
        }
    }

    /**
     * The topmost entity under the point, or null.
     */
    @Nullable
    private MotionEntity findEntityAtPoint(float x, float y) {
        PointF p = new PointF(x, y);
        for (int i = entities.size() - 1; i >= 0; i--) {
            if (entities.get(i).pointInLayerRect(p)) {
                return entities.get(i);
            }
        }
        return null;
    }

    private void drawAllEntities(Canvas canvas, boolean withBorder) {
        for (MotionEntity entity : entities) {
            entity.draw(canvas, selectedLayerPaint, withBorder);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        drawAllEntities(canvas, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            isDragging = false;
        }
        return true;
    }

    private class TapsListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // A drag may only move the sticker it starts on.
            MotionEntity entity = findEntityAtPoint(e.getX(), e.getY());
            isDragging = entity != null && entity == selectedEntity;
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            selectEntity(findEntityAtPoint(e.getX(), e.getY()));
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            MotionEntity entity = findEntityAtPoint(e.getX(), e.getY());
            if (entity != null && motionViewCallback != null) {
                motionViewCallback.onEntityDoubleTap(entity);
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (!isDragging) {
                // A drag that starts on an unselected sticker selects it and moves it.
                MotionEntity entity = e1 != null ? findEntityAtPoint(e1.getX(), e1.getY()) : null;
                if (entity == null) {
                    return false;
                }
                if (entity != selectedEntity) {
                    selectEntity(entity);
                }
                isDragging = true;
            }
            if (selectedEntity == null) {
                return false;
            }
            // distanceX/Y are old minus new position, so the entity moves by their negatives.
            selectedEntity.moveBy(-distanceX, -distanceY);
            invalidate();
            return true;
        }
    }
}
