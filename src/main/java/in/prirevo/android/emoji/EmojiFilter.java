package in.prirevo.android.emoji;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps emoji out of a text field: surrogate pairs and other symbols are dropped as they are typed
 * or pasted. Everything else passes through.
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder filtered = new StringBuilder();
        boolean removed = false;
        for (int index = start; index < end; index++) {
            char c = source.charAt(index);
            int type = Character.getType(c);
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                removed = true;
            } else {
                filtered.append(c);
            }
        }
        // null keeps the source as typed
        return removed ? filtered.toString() : null;
    }
}
