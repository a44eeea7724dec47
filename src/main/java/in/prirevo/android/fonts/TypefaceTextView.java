package in.prirevo.android.fonts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import in.prirevo.android.R;
import in.prirevo.android.utilities.Fonts;

import java.util.HashMap;

/**
 * TextView that takes its font from assets/fonts. The file name comes from the layout attribute
 * app:fontName (e.g. "Montserrat-Light.otf"); without it the view keeps the font of its style.
 */
public class TypefaceTextView extends AppCompatTextView {

    /**
     * Loaded typefaces by file name, so a list of many views reads each font file once.
     */
    private static final HashMap<String, Typeface> typefaces = new HashMap<>();

    public TypefaceTextView(Context context) {
        super(context);
    }

    public TypefaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(this, attrs);
    }

    public TypefaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(this, attrs);
    }

    /**
     * Shared by the Typeface* views of this package. The typeface style (bold, italic) set by the
     * layout is kept.
     */
    static void applyFont(TextView view, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.TypefaceView);
        String fontName = a.getString(R.styleable.TypefaceView_fontName);
        a.recycle();
        if (fontName == null) {
            return;
        }
        Typeface typeface;
        synchronized (typefaces) {
            typeface = typefaces.get(fontName);
            if (typeface == null) {
                typeface = Fonts.getFont(view.getContext().getApplicationContext(), fontName);
                typefaces.put(fontName, typeface);
            }
        }
        Typeface current = view.getTypeface();
        view.setTypeface(typeface, current != null ? current.getStyle() : Typeface.NORMAL);
    }
}
