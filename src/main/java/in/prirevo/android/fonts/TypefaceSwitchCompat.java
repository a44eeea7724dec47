/*
 * SwitchCompat that reads app:fontName from its layout attributes and takes the matching font from
 * the typeface cache in TypefaceTextView. The style bit set by super is kept.
 */
package in.prirevo.android.fonts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * SwitchCompat with the app:fontName font of assets/fonts, loaded as in {@link TypefaceTextView}.
 */
public class TypefaceSwitchCompat extends SwitchCompat {

    /**
     * Without an attribute set nothing is read, so the font from the theme stays.
     */
    public TypefaceSwitchCompat(Context context) {
        super(context);
    }

    public TypefaceSwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypefaceTextView.applyFont(this, attrs);
    }

    public TypefaceSwitchCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypefaceTextView.applyFont(this, attrs);
    }
}
