package in.prirevo.android.activity.full_video.model;

/**
 * Colour and size of a text layer. A size up to 5 is a fraction of the canvas width (0.06 is 6%);
 * a larger one is taken in pixels as it is (see TextEntity).
 */
public class Font {

    private int color;
    private float size;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void increaseSize(float diff) {
        size = size + diff;
    }

    public void decreaseSize(float diff) {
        size = size - diff;
    }
}
