/*
 * Throttles taps for each listener instance, which keeps its own last accepted time.
 */
package util;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that passes one tap of a quick run on to onSingleClick: a tap within
 * MIN_INTERVAL ms of the last one passed on is dropped.
 */
public abstract class SingleClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL = 500L;

    /**
     * Starting at -MIN_INTERVAL lets the first tap pass, since elapsedRealtime is never negative.
     */
    private long lastClickTime = -MIN_INTERVAL;

    @Override
    public final void onClick(final View view) {
        final long now = SystemClock.elapsedRealtime();
        // Dropped taps leave lastClickTime alone: of taps at 1000, 1300 and 1600 ms, the first and
        // third pass.
        if (now - lastClickTime < MIN_INTERVAL) return;
        lastClickTime = now;
        onSingleClick(view);
    }

    protected abstract void onSingleClick(View view);
}
