/*
 * Stand-in for it.sephiroth.android.library.tooltip.Tooltip (target-tooltip-library, which no registry serves).
 * Own code, not the library's. A tooltip is a text bubble laid over the activity's content next to its anchor
 * view. It closes on the touches its close policy names, or after its show duration, and reports to its callback.
 */
package it.sephiroth.android.library.tooltip;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class Tooltip {
    private Tooltip() {
    }

    /**
     * This stub has only TOP and BOTTOM, while the library's Gravity also offers LEFT, RIGHT and
     * CENTER.
     */
    public enum Gravity {
        TOP, BOTTOM
    }

    /** Which touches close the tooltip, and whether the closing touch is consumed. */
    public static final class ClosePolicy {
        private static final int INSIDE = 1, OUTSIDE = 2, CONSUME = 4;

        public static final ClosePolicy TOUCH_NONE = new ClosePolicy(0);
        public static final ClosePolicy TOUCH_INSIDE_CONSUME = new ClosePolicy(INSIDE | CONSUME);
        public static final ClosePolicy TOUCH_INSIDE_NO_CONSUME = new ClosePolicy(INSIDE);
        public static final ClosePolicy TOUCH_OUTSIDE_CONSUME = new ClosePolicy(OUTSIDE | CONSUME);
        public static final ClosePolicy TOUCH_OUTSIDE_NO_CONSUME = new ClosePolicy(OUTSIDE);
        public static final ClosePolicy TOUCH_ANYWHERE_NO_CONSUME = new ClosePolicy(INSIDE | OUTSIDE);
        public static final ClosePolicy TOUCH_ANYWHERE_CONSUME = new ClosePolicy(INSIDE | OUTSIDE | CONSUME);

        private final int flags;

        private ClosePolicy(int flags) {
            this.flags = flags;
        }

        private boolean has(int flag) {
            return (flags & flag) != 0;
        }
    }

    public interface Callback {
        void onTooltipClose(TooltipView tooltip, boolean fromUser, boolean containsTouch);

        void onTooltipFailed(TooltipView view);

        void onTooltipShown(TooltipView view);

        void onTooltipHidden(TooltipView view);
    }

    public interface TooltipView {
        void show();

        void hide();
    }

    public static final class Builder {
        final int id;
        View anchor;
        Gravity gravity = Gravity.BOTTOM;
        ClosePolicy closePolicy = ClosePolicy.TOUCH_ANYWHERE_NO_CONSUME;
        long showDuration;
        long showDelay;
        CharSequence text;
        boolean arrow = true;
        boolean overlay = true;
        int styleId;
        Callback callback;
        boolean built;

        public Builder(int id) {
            this.id = id;
        }

        public Builder anchor(View view, Gravity gravity) {
            this.anchor = view;
            this.gravity = gravity;
            return this;
        }

        /** A duration of 0 keeps the tooltip until a touch closes it. */
        public Builder closePolicy(ClosePolicy policy, long milliseconds) {
            this.closePolicy = policy;
            this.showDuration = milliseconds;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        /**
         * The flag is stored but never read, so this stub draws no arrow, whereas the library
         * draws one pointing at the anchor.
         */
        public Builder withArrow(boolean arrow) {
            this.arrow = arrow;
            return this;
        }

        /**
         * The flag is stored but never read, so this stub shows no overlay on the anchor, whereas
         * the library shows an animated one there.
         */
        public Builder withOverlay(boolean overlay) {
            this.overlay = overlay;
            return this;
        }

        public Builder showDelay(long milliseconds) {
            this.showDelay = milliseconds;
            return this;
        }

        public Builder withStyleId(int styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder withCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public Builder build() {
            built = true;
            return this;
        }
    }

    public static TooltipView make(Context context, Builder builder) {
        if (!builder.built) {
            throw new IllegalArgumentException("Builder not closed");
        }
        return new BubbleView(context, builder);
    }

    /** The bubble and a full-screen layer under it that watches touches outside the bubble. */
    private static final class BubbleView implements TooltipView {
        private final Context context;
        private final Builder builder;
        private FrameLayout layer;
        private boolean closed;

        BubbleView(Context context, Builder builder) {
            this.context = context;
            this.builder = builder;
        }

        private static Activity activityOf(Context context) {
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }

        @Override
        public void show() {
            final Activity activity = activityOf(builder.anchor != null ? builder.anchor.getContext() : context);
            if (activity == null || builder.anchor == null || !builder.anchor.isAttachedToWindow() || layer != null) {
                if (builder.callback != null) {
                    builder.callback.onTooltipFailed(this);
                }
                return;
            }
            builder.anchor.postDelayed(new Runnable() {
                @Override
                public void run() {
                    attach(activity);
                }
            }, builder.showDelay);
        }

        private void attach(Activity activity) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null || closed || !builder.anchor.isAttachedToWindow()) {
                if (builder.callback != null) {
                    builder.callback.onTooltipFailed(this);
                }
                return;
            }
            Context themed = builder.styleId != 0 ? new ContextThemeWrapper(activity, builder.styleId) : activity;
            TextView bubble = new TextView(themed);
            float density = activity.getResources().getDisplayMetrics().density;
            int pad = (int) (8 * density);
            bubble.setPadding(pad, pad, pad, pad);
            bubble.setText(builder.text);
            // Text colour, background colour, corner radius and padding are fixed here whatever
            // style id was given, while the library takes them from the style's attributes.
            bubble.setTextColor(Color.WHITE);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xEE333333);
            background.setCornerRadius(4 * density);
            bubble.setBackground(background);

            layer = new FrameLayout(activity);
            layer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(final View v, MotionEvent event) {
                    if (event.getActionMasked() != MotionEvent.ACTION_DOWN || !builder.closePolicy.has(ClosePolicy.OUTSIDE)) {
                        return false;
                    }
                    // Closed after this touch is dispatched, so no view is removed while it handles it.
                    v.post(new Runnable() {
                        @Override
                        public void run() {
                            close(true, false);
                        }
                    });
                    return builder.closePolicy.has(ClosePolicy.CONSUME);
                }
            });
            bubble.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(final View v, MotionEvent event) {
                    if (event.getActionMasked() != MotionEvent.ACTION_DOWN || !builder.closePolicy.has(ClosePolicy.INSIDE)) {
                        return false;
                    }
                    // Closed after this touch is dispatched, so no view is removed while it handles it.
                    v.post(new Runnable() {
                        @Override
                        public void run() {
                            close(true, true);
                        }
                    });
                    return builder.closePolicy.has(ClosePolicy.CONSUME);
                }
            });

            // Place the bubble centred on the anchor, above it (TOP) or below it (BOTTOM), inside the content.
            int[] anchorAt = new int[2];
            int[] contentAt = new int[2];
            builder.anchor.getLocationInWindow(anchorAt);
            content.getLocationInWindow(contentAt);
            int width = content.getWidth();
            bubble.measure(View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), width > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int left = anchorAt[0] - contentAt[0] + (builder.anchor.getWidth() - bubble.getMeasuredWidth()) / 2;
            left = Math.max(0, width > 0 ? Math.min(left, width - bubble.getMeasuredWidth()) : left);
            int top = anchorAt[1] - contentAt[1];
            top = builder.gravity == Gravity.TOP ? Math.max(0, top - bubble.getMeasuredHeight()) : top + builder.anchor.getHeight();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = left;
            params.topMargin = top;
            layer.addView(bubble, params);
            content.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            if (builder.callback != null) {
                builder.callback.onTooltipShown(this);
            }
            if (builder.showDuration > 0) {
                layer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        close(false, false);
                    }
                }, builder.showDuration);
            }
        }

        private void close(boolean fromUser, boolean containsTouch) {
            if (closed) {
                return;
            }
            closed = true;
            if (builder.callback != null) {
                builder.callback.onTooltipClose(this, fromUser, containsTouch);
            }
            hide();
        }

        @Override
        public void hide() {
            closed = true;
            if (layer != null && layer.getParent() != null) {
                ((ViewGroup) layer.getParent()).removeView(layer);
                if (builder.callback != null) {
                    builder.callback.onTooltipHidden(this);
                }
            }
        }
    }
}
