package in.prirevo.android.custom_views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose fling speed is capped, so one swipe through a long feed does not race past
 * many items.
 */
public class FlingControlRecyclerView extends RecyclerView {

    /**
     * Highest fling velocity in dp per second; faster flings are slowed to it.
     */
    private static final int MAX_FLING_VELOCITY_DP = 4000;

    private final int maxFlingVelocity;

    public FlingControlRecyclerView(Context context) {
        this(context, null);
    }

    public FlingControlRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlingControlRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        maxFlingVelocity = (int) (MAX_FLING_VELOCITY_DP * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // The sign keeps the direction; only the magnitude is capped.
        velocityX = Math.max(-maxFlingVelocity, Math.min(maxFlingVelocity, velocityX));
        velocityY = Math.max(-maxFlingVelocity, Math.min(maxFlingVelocity, velocityY));
        return super.fling(velocityX, velocityY);
    }
}
