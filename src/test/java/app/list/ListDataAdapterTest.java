/*
 * Drives the saved-lists screen under Robolectric. It checks that a row's hover appears and
 * animates, and that a button tap opens a dialog and dismisses the hover. It also checks that a
 * rebound row shows replaced data, and that a second tap on the row dismisses the hover without a
 * dialog.
 */
package app.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;
import static vic.tools.random.pick.contain.Screen.tap;
import static vic.tools.random.pick.contain.Screen.text;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import vic.tools.random.pick.contain.R;
import vic.tools.random.pick.contain.Screen;
import vic.tools.random.pick.contain.ui.fragment.aboutList.listData.adapter.ListDataForListDataItem;

@RunWith(RobolectricTestRunner.class)
public class ListDataAdapterTest {

    @After
    public void tearDown() {
        // App starts Koin for each test's Application, and startKoin fails while Koin is already
        // running, so it is stopped after each test.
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
        // delete starts offset to the right, where its enter animation begins.
        assertTrue(delete.getTranslationX() > 0);
        tap(screen.activity.getWindow().getDecorView());
        // After the tap the translation is 0, the end value of the enter animation.
        assertEquals(0f, delete.getTranslationX(), 0f);

        tap(delete);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The hover was removed from the row, so its delete frame can no longer be found; the
        // other row never showed one.
        assertNull(row.findViewById(R.id.delete));
        assertNull(screen.row(1).findViewById(R.id.delete));
    }

    @Test
    public void aRowBoundAgainShowsItsNewItem() {
        Screen.store("Lunch", "[]", 0L);
        Screen.store("Dinner", "[]", 0L);
        final Screen screen = Screen.start();
        final ListDataAdapter adapter = (ListDataAdapter) ((RecyclerView) screen.view(R.id.recyclerView)).getAdapter();
        adapter.getData().set(0, new ListDataForListDataItem("Breakfast", "0", "[]", 0L));
        adapter.notifyDataSetChanged();
        // Idling the main looper lets RecyclerView run the pending rebind before the texts are
        // read.
        shadowOf(getMainLooper()).idle();
        assertEquals("Breakfast", text(screen.row(0), R.id.keyName));
        assertEquals("Dinner", text(screen.row(1), R.id.keyName));
    }

    @Test
    public void tapOnTheHoverOutsideItsButtonsDismissesIt() {
        Screen.store("Lunch", "[]", 0L);
        final Screen screen = Screen.start();
        tap(screen.row(0));
        // The second tap lands while the hover shows, so it goes to the row's click listener,
        // which must dismiss the hover without opening a dialog.
        tap(screen.row(0));
        assertNull(screen.row(0).findViewById(R.id.delete));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
