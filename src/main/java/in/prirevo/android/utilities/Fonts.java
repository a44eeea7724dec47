/*
 * Loads a typeface from the assets "fonts/" folder by file name, e.g. "fonts/x.ttf". If creation
 * throws, it logs the error and returns the default typeface.
 */
package in.prirevo.android.utilities;

import android.content.Context;
import android.graphics.Typeface;

/* Get font from assets */
public class Fonts {
    public static Typeface getFont(Context context, String filename)
    {
        Typeface tf = Typeface.DEFAULT;
        try
        {
            tf = Typeface.createFromAsset(context.getAssets(), "fonts/"+filename);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return tf;
    }
}
