package in.prirevo.android.emoji;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Reads the emoji data file, a JSON object from text code to emoji
 * ({":smile:": "😄", ...}), into EmojiMap.
 */
public class EmojiParse {

    public void parse(JSONObject jsonObject) {
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String text = keys.next();
            String emoji = jsonObject.optString(text, null);
            if (emoji != null && !emoji.isEmpty()) {
                EmojiMap.put(text, emoji);
            }
        }
    }
}
