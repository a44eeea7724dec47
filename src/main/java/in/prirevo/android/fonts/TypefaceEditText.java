/*
 * EditText whose inflating constructors hand the layout attributes to TypefaceTextView.applyFont
 * after super has applied the style. The app:fontName font replaces the family while the text
 * style stays.
 */
package in.prirevo.android.fonts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText with the app:fontName font of assets/fonts, loaded as in {@link TypefaceTextView}.
 */
public class TypefaceEditText extends AppCompatEditText {

    /**
     * Built in code without attributes, this instance applies no asset font.
     */
    public TypefaceEditText(Context context) {
        super(context);
    }

    public TypefaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypefaceTextView.applyFont(this, attrs);
    }

    public TypefaceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypefaceTextView.applyFont(this, attrs);
    }
}
