/*
 * Checks the launcher Activity's navigation. On start, the list-data fragment is resumed under
 * FRG_LIST_DATA_TAG and is also the first back-stack entry. A row's modify button opens an
 * AlertDialog of the list's items, the sample button shows the samples fragment, and back from
 * there returns to the lists. The back button finishes the Activity.
 */
package vic.tools.random.pick.contain;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vic.tools.random.pick.contain.Screen.tap;
import static vic.tools.random.pick.contain.Screen.text;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.listdata.ListDataFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void tearDown() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void startShowsTheSavedListsScreenWithItsBanner() {
        final Screen screen = Screen.start();
        final Fragment shown = screen.activity.getSupportFragmentManager().findFragmentByTag("FRG_LIST_DATA_TAG");
        assertTrue(shown instanceof ListDataFragment && shown.isResumed());
        // The first screen is itself on the back stack, named with its tag.
        assertEquals("FRG_LIST_DATA_TAG", screen.activity.getSupportFragmentManager().getBackStackEntryAt(0).getName());
        assertEquals(0, screen.rowCount());
        // "Ad" is the text BannerAdView.loadAd sets; the view is looked up by id in the whole
        // window.
        assertEquals("Ad", text(screen.activity.getWindow().getDecorView(), R.id.listDataAdView));
    }

    @Test
    public void openButtonOfARowShowsTheListItems() {
        // A time of 0 is enough here because only the items are checked.
        Screen.store("Lunch", "[\"Noodles\",\"Rice\"]", 0L);
        final Screen screen = Screen.start();
        // The first tap shows the row's buttons, and the second opens the modify dialog.
        tap(screen.row(0));
        tap(screen.row(0).findViewById(R.id.modify));
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Lunch", text(dialog.getWindow().getDecorView(), R.id.alertTitle));
        final ListView items = dialog.getListView();
        assertEquals(2, items.getAdapter().getCount());
        // The items keep their stored order, so index 1 is the second array element.
        assertEquals("Rice", items.getAdapter().getItem(1));
    }

    @Test
    public void samplesShowAndBackReturnsWithoutRepeatingTheLastAdd() {
        final Screen screen = Screen.start();
        ((EditText) screen.view(R.id.inputEditText)).setText("Lunch");
        // A list is added first, so the back press below can show that the add is not run again.
        tap(screen.view(R.id.addButton));
        tap(screen.view(R.id.sampleButton));
        final Fragment samples = screen.activity.getSupportFragmentManager().findFragmentByTag("FRG_SAMPLE_LIST_DATA_TAG");
        // The samples fragment's root view is itself a TextView.
        assertTrue(((TextView) samples.requireView()).getText().toString().contains("Coin: Heads, Tails"));

        // Back from the samples pops to the lists screen rather than finishing; a single row shows
        // the earlier add was not repeated.
        screen.activity.getOnBackPressedDispatcher().onBackPressed();
        // Idling lets the pop and the lists screen's reload run before the checks.
        shadowOf(getMainLooper()).idle();
        assertFalse(screen.activity.isFinishing());
        assertEquals(1, screen.rowCount());
    }

    @Test
    public void backButtonFinishesTheActivity() {
        final Screen screen = Screen.start();
        // This button finishes the Activity even though the lists screen is a back-stack entry.
        tap(screen.view(R.id.backButton));
        assertTrue(screen.activity.isFinishing());
    }
}
