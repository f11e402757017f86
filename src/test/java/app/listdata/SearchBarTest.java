/*
 * Checks the search bar's MotionLayout transition. The open button runs it to searchExpanded,
 * where the input becomes visible, and the close button empties the input and runs it back to
 * searchCollapsed. MotionLayout moves only while the clock advances and frames are drawn, so
 * runUntil pumps the looper and draws the bar in turns. A second open checks that the transition
 * can run again.
 */
package app.listdata;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import vic.tools.random.pick.contain.R;
import vic.tools.random.pick.contain.Screen;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "androidx.constraintlayout")
public class SearchBarTest {

    @After
    public void tearDown() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void openRunsToExpandedAndCloseBackToCollapsed() {
        final Screen screen = Screen.start();
        final MotionLayout bar = screen.view(R.id.motionLayout);
        final EditText input = screen.view(R.id.inputEditText);
        // The bar starts collapsed, with the input hidden.
        assertEquals(View.INVISIBLE, input.getVisibility());

        screen.view(R.id.openButton).performClick();
        runUntil(bar, R.id.searchExpanded);
        assertEquals(View.VISIBLE, input.getVisibility());

        input.setText("Lunch");
        screen.view(R.id.closeButton).performClick();
        // The text is already cleared at the click, before the transition has run.
        assertEquals("", input.getText().toString());
        runUntil(bar, R.id.searchCollapsed);
        assertEquals(View.INVISIBLE, input.getVisibility());

        // A second round works the same.
        screen.view(R.id.openButton).performClick();
        runUntil(bar, R.id.searchExpanded);
    }

    /** Draws frames, as the screen would, until the bar rests in the state, for 5 s at most. */
    private static void runUntil(final MotionLayout bar, final int state) {
        // The canvas takes the bar's laid-out size; a zero width or height would make createBitmap
        // throw.
        final Canvas canvas = new Canvas(Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888));
        // 300 frames of 16 ms each make 4.8 s of clock; the loop stops as soon as the state is
        // reached.
        for (int frame = 0; frame < 300 && bar.getCurrentState() != state; frame++) {
            // The looper clock moves the transition's time forward, and MotionLayout applies that
            // progress while it is drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            bar.draw(canvas);
        }
        // Fails here if the frame budget ran out before the bar came to rest in the state.
        assertEquals(state, bar.getCurrentState());
    }
}
