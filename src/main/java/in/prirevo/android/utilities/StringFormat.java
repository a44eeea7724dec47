/*
 * Converts text between the form sent to the server and the form shown on screen. The display
 * methods replace textual emoji codes with emoji through EmojiMap, then parse the result as HTML
 * and keep only plain text. The submit methods apply the reverse EmojiMap mapping. The
 * WithoutUnicode variants do exactly what their counterparts do.
 */
package in.prirevo.android.utilities;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import in.prirevo.android.emoji.EmojiMap;

public class StringFormat {

    public static String formatWhileDisplay(String s)
    {
        String resultString = "";

        // The flags overload of fromHtml exists from Android N; older devices take the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            // toString drops all spans, so styling and links are lost and only the text with
            // decoded entities remains.
            resultString = Html.fromHtml(EmojiMap.textToEmoji(s),Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            resultString = Html.fromHtml(EmojiMap.textToEmoji(s)).toString();
        }
        return resultString;
    }

    public static String formatWhileDisplayWithoutUnicode(String s){

        String resultString = "";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            resultString =  Html.fromHtml(EmojiMap.textToEmoji(s),Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            resultString = Html.fromHtml(EmojiMap.textToEmoji(s)).toString();
        }

        return resultString;
    }
    public static String formatWhileSubmit(String s)
    {
        return EmojiMap.emojiToText(s);
    }
    public static String formatWhileSubmitWithoutUnicode(String s){
        return EmojiMap.emojiToText(s);
    }

    /**
     * Returns the Spanned itself, so styling survives, unlike the String-returning display
     * methods.
     */
    public static Spanned formatHTML(String s)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            return Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(s);
        }
    }
}
