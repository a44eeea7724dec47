/*
 * Callback handed to TextEntity; TextFragment's implementation redraws the styled text preview.
 */
package in.prirevo.android.activity.home.addvideorecipe;

public interface ThemeCallBack {
    public void applyTheme();
}
