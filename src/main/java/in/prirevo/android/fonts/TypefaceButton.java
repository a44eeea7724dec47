/*
 * Button whose inflating constructors pass the layout attributes to TypefaceTextView.applyFont
 * after super has styled the view. It shares that class's typeface cache and keeps the bold or
 * italic style the layout set.
 */
package in.prirevo.android.fonts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button with the app:fontName font of assets/fonts, loaded as in {@link TypefaceTextView}.
 */
public class TypefaceButton extends AppCompatButton {

    /**
     * With no attribute set here, no asset font is applied and the style's font stays.
     */
    public TypefaceButton(Context context) {
        super(context);
    }

    public TypefaceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypefaceTextView.applyFont(this, attrs);
    }

    public TypefaceButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypefaceTextView.applyFont(this, attrs);
    }
}
