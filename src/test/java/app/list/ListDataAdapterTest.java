package app.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static vic.tools.random.pick.contain.Screen.tap;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import vic.tools.random.pick.contain.R;
import vic.tools.random.pick.contain.Screen;

@RunWith(RobolectricTestRunner.class)
public class ListDataAdapterTest {

    @After
    public void tearDown() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void rowTapShowsHoverAndAButtonTapRunsTheListenerThenDismissesIt() {
        Screen.store("Lunch", "[]", 0L);
        Screen.store("Dinner", "[]", 0L);
        final Screen screen = Screen.start();
        final View row = screen.row(0);
        row.performClick();
        final View delete = row.findViewById(R.id.delete);
        assertNotNull(delete);
        assertTrue(delete.getTranslationX() > 0);
        tap(screen.activity.getWindow().getDecorView());
        assertEquals(0f, delete.getTranslationX(), 0f);

        tap(delete);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(row.findViewById(R.id.delete));
        assertNull(screen.row(1).findViewById(R.id.delete));
    }

    @Test
    public void tapOnTheHoverOutsideItsButtonsDismissesIt() {
        Screen.store("Lunch", "[]", 0L);
        final Screen screen = Screen.start();
        tap(screen.row(0));
        tap(screen.row(0));
        assertNull(screen.row(0).findViewById(R.id.delete));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
