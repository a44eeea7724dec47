package in.prirevo.android.activity;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The "See More" / "See Less" link of a resizable text: drawn in the text's link colour, bold,
 * and underlined only when asked. Callers override onClick.
 */
public class MySpannable extends ClickableSpan {

    private boolean isUnderline = true;

    public MySpannable(boolean isUnderline) {
        this.isUnderline = isUnderline;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(isUnderline);
        ds.setColor(Color.parseColor("#1b76d3"));
        ds.setFakeBoldText(true);
    }

    @Override
    public void onClick(View widget) {
    }
}
