/*
 * Renders a text layer into a bitmap and exposes it as a movable entity drawn through the base
 * class's matrix. The constructor sets the paint, context and preference, then runs updateEntity,
 * which calls createBitmap, recycles the previous bitmap when a different one comes back, and
 * records the new bitmap's corner points and its scale to canvas width. createBitmap picks a text
 * size, lays the text out centered, reuses or allocates a bitmap, draws into it and notifies the
 * theme callback. Drawing, size queries and release all read the stored bitmap.
 */
package in.prirevo.android.activity.full_video.entity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.core.content.res.ResourcesCompat;

import in.prirevo.android.R;
import in.prirevo.android.activity.full_video.model.TextLayer;
import in.prirevo.android.activity.home.addvideorecipe.AddVideoRecipeActivity;
import in.prirevo.android.activity.home.addvideorecipe.ThemeCallBack;
import in.prirevo.android.utilities.SharedPreference;

public class TextEntity extends MotionEntity {
    private final TextPaint textPaint;
    public ThemeCallBack themeCallBack;
    private Bitmap bitmap;
    private Resources resources;
    public Context context;
    public SharedPreference preference;
    public boolean isTextSlide;

    public TextEntity(final TextLayer layer, final int canvasWidth, final int canvasHeight,
                      final Resources resources, final ThemeCallBack themeCallBack,
                      boolean isTextSlide, final Context context) {
        super(layer, canvasWidth, canvasHeight);
        this.resources = resources;
        textPaint = new TextPaint();
        this.themeCallBack = themeCallBack;
        this.isTextSlide = isTextSlide;
        this.context = context;
        // The preference and context must be set before updateEntity runs, because createBitmap
        // reads both.
        this.preference = new SharedPreference(context);
        updateEntity(false);
    }

    private void updateEntity(final boolean move) {
        // The current bitmap is passed in so createBitmap can clear and reuse it when the
        // dimensions match.
        final Bitmap bitmap = createBitmap(getLayer(), this.bitmap);

        // Recycling only happens when a different object came back; recycling a reused bitmap
        // would destroy the one about to be stored.
        if (this.bitmap != null && this.bitmap != bitmap && !this.bitmap.isRecycled()) {
            this.bitmap.recycle();
        }

        this.bitmap = bitmap;

        final float width = bitmap.getWidth();
        final float height = this.bitmap.getHeight();

        // Bitmap width is normally the canvas width, giving 1.0; a 40-pixel canvas gets a 480-wide
        // bitmap and a scale of 40/480.
        holyScale = canvasWidth * 1.0F / width;
        // Corners in bitmap pixels, clockwise from top-left.
        srcPoints[0] = 0;
        srcPoints[1] = 0;
        srcPoints[2] = width;
        srcPoints[3] = 0;
        srcPoints[4] = width;
        srcPoints[5] = height;
        srcPoints[6] = 0;
        srcPoints[7] = height;
        srcPoints[8] = 0;
        srcPoints[8] = 0;
    }

    private Bitmap createBitmap(final TextLayer textLayer, Bitmap bitmapParam) {
        final int BITMAP_WIDTH = canvasWidth;
        // Sizes above 5 count as pixels; smaller ones are a fraction of canvas width, so 0.05 on a
        // 1080 canvas gives 54.
        float textSize = ((textLayer.getFont().getSize()) > 5) ? (textLayer.getFont().getSize()) : (textLayer.getFont().getSize() * canvasWidth);
        if (!AddVideoRecipeActivity.SELECTED_THEME_POSITION.equalsIgnoreCase("0")) {
            // With a theme selected, Hindi uses 0.045 × 1080 = 48.6 and other languages 0.040 ×
            // 1080 = 43.2, unless this is a text slide.
            textSize = ((preference.getAppLanguage().equalsIgnoreCase(context.getString(R.string.language_hindi))) ? 0.045f * canvasWidth : 0.040f * canvasWidth);
            if (isTextSlide) {
                textSize = ((textLayer.getFont().getSize()) > 5) ? (textLayer.getFont().getSize()) : (textLayer.getFont().getSize() * canvasWidth);
            }
        }
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textLayer.getFont().getColor());
        textPaint.setTypeface(ResourcesCompat.getFont(this.context, R.font.avenir_next_demi));
        textPaint.setShadowLayer(1, 1, 1, Color.TRANSPARENT);

        int textWidth = BITMAP_WIDTH < 50 ? 480 : BITMAP_WIDTH;
        StaticLayout staticLayout = new StaticLayout(textLayer.getText(), textPaint, textWidth,
                Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);
        int staticLayoutHeight = staticLayout.getHeight();
        // The ratio is multiplied back by canvasHeight below, so newTextHeight comes out at about
        // the layout's own height.
        final float bitmapHeight = Math.max(0, staticLayoutHeight * 1.0F / canvasHeight);

        int newTextHeight = (int) (canvasHeight * bitmapHeight);
        try {

            // A previous bitmap is reused, cleared to transparent, only when both dimensions match
            // exactly.
            if (bitmapParam != null && (bitmapParam.getWidth() == textWidth && bitmapParam.getHeight() == newTextHeight)) {
                bitmapParam.eraseColor(Color.TRANSPARENT);
            } else {
                if (newTextHeight == 0)
                    newTextHeight = 480;
                if (textWidth == 0)
                    textWidth = 480;
                // Heights above 1000 are clamped to the width, so a 1200-tall layout on a
                // 1080-wide bitmap becomes 1080 tall.
                if (newTextHeight > 1000)
                    newTextHeight = textWidth;
                bitmapParam = Bitmap.createBitmap(textWidth, newTextHeight, Bitmap.Config.ARGB_8888);
            }

            textLayer.setModifiedStringList(staticLayout);

            final Canvas canvas = new Canvas(bitmapParam);
            canvas.save();
            // Centers the text vertically when the bitmap is taller than the layout; a 130-tall
            // layout in a 480-tall bitmap shifts down by 175.
            if (staticLayoutHeight < newTextHeight) {
                canvas.translate(0, (newTextHeight - staticLayoutHeight) / 2);
            }
            staticLayout.draw(canvas);
            canvas.restore();
            // The callback runs after every render, whichever theme is selected.
            themeCallBack.applyTheme();

            if (AddVideoRecipeActivity.SELECTED_THEME_POSITION.equalsIgnoreCase("0")) {
                return bitmapParam;
            } else {
                // With a theme selected, non-empty text gets a blank bitmap of the same size
                if (!textLayer.getText().equals("")) {
                    bitmapParam = Bitmap.createBitmap(textWidth, newTextHeight, Bitmap.Config.ARGB_8888);
                    return bitmapParam;
                } else
                    return bitmapParam;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while allocating or drawing yields null.
            bitmapParam = null;
            return bitmapParam;
        }
    }

    @Override
    public void drawContent(Canvas canvas, final Paint drawingPaint) {
        if (bitmap != null) {
            // The base class's matrix applies the entity's position, scale and rotation.
            canvas.drawBitmap(bitmap, matrix, drawingPaint);
        }
    }

    @Override
    public int getWidth() {
        // Reports zero when no bitmap exists.
        return bitmap != null ? bitmap.getWidth() : 0;
    }

    @Override
    public int getHeight() {
        return bitmap != null ? bitmap.getHeight() : 0;
    }

    @Override
    public void release() {
        // The check prevents recycling the same bitmap twice.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    @Override
    public TextLayer getLayer() {
        return layer;
    }

    /**
     * Public entry point that re-renders the bitmap after the layer's text or font has changed.
     */
    public void updateEntity() {
        updateEntity(true);
    }

}
