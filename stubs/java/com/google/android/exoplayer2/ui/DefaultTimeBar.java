/*
 * Stand-in for com.google.android.exoplayer2.ui.DefaultTimeBar (ExoPlayer r2.4 API; the versions served, 2.14+, lack it).
 * Own code, not the library's.
 * A plain View.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DefaultTimeBar extends View {
    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
