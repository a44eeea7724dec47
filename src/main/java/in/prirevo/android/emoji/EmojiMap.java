package in.prirevo.android.emoji;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * The server keeps emoji as text codes (":smile:"). EmojiParse fills the two maps from the emoji
 * data file; until then both conversions return the text unchanged.
 */
public class EmojiMap {

    /**
     * The text codes loaded so far. Screens load the emoji data only while it is empty.
     */
    public static HashSet<String> textCodes = new HashSet<>();

    private static HashMap<String, String> textToEmojiMap = new HashMap<>();
    private static HashMap<String, String> emojiToTextMap = new HashMap<>();

    public static void put(String text, String emoji) {
        textCodes.add(text);
        textToEmojiMap.put(text, emoji);
        emojiToTextMap.put(emoji, text);
    }

    /**
     * ":smile: thanks" gives "😄 thanks". Used before showing server text.
     */
    public static String textToEmoji(String s) {
        if (s == null) {
            return null;
        }
        for (Map.Entry<String, String> entry : textToEmojiMap.entrySet()) {
            if (s.contains(entry.getKey())) {
                s = s.replace(entry.getKey(), entry.getValue());
            }
        }
        return s;
    }

    /**
     * "😄 thanks" gives ":smile: thanks". Used before sending text to the server.
     */
    public static String emojiToText(String s) {
        if (s == null) {
            return null;
        }
        for (Map.Entry<String, String> entry : emojiToTextMap.entrySet()) {
            if (s.contains(entry.getKey())) {
                s = s.replace(entry.getKey(), entry.getValue());
            }
        }
        return s;
    }
}
