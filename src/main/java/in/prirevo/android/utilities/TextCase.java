package in.prirevo.android.utilities;

/**
 * Small text helpers: the digit check used before parsing numbers, and the word capitalisation used
 * for keywords, facet keys and statuses shown to the user.
 */
public class TextCase {

    /** True when s holds at least one character and every character is a digit. */
    public static boolean isNumeric(CharSequence s) {
        if (s == null || s.length() == 0) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Upper-cases the first letter of each whitespace-separated word; the rest stays as is. */
    public static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return s;
        }
        StringBuilder sb = new StringBuilder(s.length());
        boolean wordStart = true;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (Character.isWhitespace(c)) {
                wordStart = true;
                sb.append(c);
            } else {
                sb.append(wordStart ? Character.toTitleCase(c) : c);
                wordStart = false;
            }
        }
        return sb.toString();
    }

    /** Lower-cases the whole text, then capitalises each word, e.g. "MAIN course" gives "Main Course". */
    public static String capitalizeFully(String s) {
        return s == null ? null : capitalize(s.toLowerCase());
    }
}
