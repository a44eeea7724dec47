package in.prirevo.android.activity.full_video.model;

import android.text.Layout;

import java.util.ArrayList;

/**
 * A text placed on a video step: the text, its font, and its top-left corner as fractions of the
 * canvas (x 0.5 is half the canvas width). TextEntity lays the text out and stores the wrapped
 * lines here, which the steps screens read back line by line.
 */
public class TextLayer {

    private String text = "";
    private Font font;
    private float x;
    private float y;
    private ArrayList<String> modifiedStringList;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public ArrayList<String> getModifiedStringList() {
        return modifiedStringList;
    }

    /**
     * Keeps each line of the laid-out text as its own string, without the line break.
     */
    public void setModifiedStringList(Layout layout) {
        modifiedStringList = new ArrayList<>();
        CharSequence laidOutText = layout.getText();
        for (int line = 0; line < layout.getLineCount(); line++) {
            String lineText = laidOutText.subSequence(layout.getLineStart(line), layout.getLineEnd(line)).toString();
            modifiedStringList.add(lineText.replace("\n", ""));
        }
    }
}
