/*
 * Drives the saved-lists screen under Robolectric through Screen. Lists are put into the DAO
 * before the Activity starts. The rows, the search bar's add button, and the delete and copy
 * dialogs are then checked by the text, visibility and toasts they show. Each test starts its own
 * Activity, and tearDown stops Koin so that every start builds a new Koin context.
 */
package app.listdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static vic.tools.random.pick.contain.Screen.tap;
import static vic.tools.random.pick.contain.Screen.text;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vic.tools.random.pick.contain.R;
import vic.tools.random.pick.contain.Screen;

@RunWith(RobolectricTestRunner.class)
public class ListDataFragmentTest {

    /**
     * A fixed epoch-millisecond value, so the expected "Updated:" text can be formatted from the
     * same number the row was stored with.
     */
    private static final long TIME = 1700000000000L;

    @After
    public void tearDown() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void storedListsShowAsRowsWithCountAndTime() {
        // Stored before start, so the first load already holds both rows; the contain string is a
        // JSON array, and its three elements give the row's "Items: 3".
        Screen.store("Lunch", "[\"a\",\"b\",\"c\"]", TIME);
        Screen.store("Empty", "[]", TIME);
        final Screen screen = Screen.start();
        assertEquals(2, screen.rowCount());
        assertEquals("Lunch", text(screen.row(0), R.id.keyName));
        assertEquals("Items: 3", text(screen.row(0), R.id.containCount));
        // Both sides use Locale.getDefault() with SHORT date and time styles, so the check holds
        // under any default locale the run uses.
        assertEquals("Updated: " + DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT,
                Locale.getDefault()).format(new Date(TIME)), text(screen.row(0), R.id.updateTime));
        // The empty array "[]" gives a count of 0 rather than a blank or missing count.
        assertEquals("Items: 0", text(screen.row(1), R.id.containCount));
    }

    @Test
    public void addFromTheSearchBarStoresOnlyNewNames() {
        final Screen screen = Screen.start();
        final EditText input = screen.view(R.id.inputEditText);
        final TextView tip = screen.view(R.id.tipText);
        // Tapping add with an empty field stores nothing and shows the tip instead.
        tap(screen.view(R.id.addButton));
        assertEquals("Enter a name for the list.", tip.getText().toString());
        assertEquals(View.VISIBLE, tip.getVisibility());

        input.setText("Lunch");
        // The tip hides as soon as the text changes, before any tap.
        assertEquals(View.INVISIBLE, tip.getVisibility());
        tap(screen.view(R.id.addButton));
        assertEquals(1, screen.rowCount());
        assertEquals("Lunch", text(screen.row(0), R.id.keyName));
        assertEquals("Items: 0", text(screen.row(0), R.id.containCount));
        // A successful add empties the field, so the next setText starts from blank.
        assertEquals("", input.getText().toString());

        input.setText("Lunch");
        tap(screen.view(R.id.addButton));
        // Adding the same name a second time is refused: the tip shows again and the row count
        // stays at 1.
        assertEquals("A list with this name already exists.", tip.getText().toString());
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals(1, screen.rowCount());
    }

    @Test
    public void deleteDialogCancelsOrDeletes() {
        Screen.store("Lunch", "[]", TIME);
        final Screen screen = Screen.start();
        // The fragment is found by the tag the Activity shows it under, and showDeleteDialog is
        // called on it directly rather than reached through a row gesture.
        final ListDataFragment fragment = (ListDataFragment) screen.activity.getSupportFragmentManager()
                .findFragmentByTag("FRG_LIST_DATA_TAG");
        fragment.showDeleteDialog("Lunch");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The message is read through the dialog's decor view, where the custom messageText view
        // sits.
        assertEquals("Delete the list \"Lunch\"?", text(dialog.getWindow().getDecorView(), R.id.messageText));
        // Cancel only closes the dialog; the row stays.
        tap(dialog.findViewById(R.id.cancelButton));
        assertFalse(dialog.isShowing());
        assertEquals(1, screen.rowCount());

        fragment.showDeleteDialog("Lunch");
        dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.confirmButton));
        assertFalse(dialog.isShowing());
        // A confirmed delete closes the dialog, raises this toast and removes the only row.
        assertEquals("The list was deleted.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, screen.rowCount());

        // Confirmed again for the list that is gone now: nothing is deleted.
        fragment.showDeleteDialog("Lunch");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton));
        // Had no new toast been raised, the latest toast would still read "The list was deleted.",
        // so this check proves the failed delete is reported.
        assertEquals("The list could not be deleted.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyDialogSavesUnderANewNameOnly() {
        Screen.store("Lunch", "[\"a\",\"b\",\"c\"]", TIME);
        final Screen screen = Screen.start();
        // The first tap on the row's blur layout shows its buttons, and the second tap hits
        // topping, which opens the copy dialog.
        tap(screen.row(0));
        tap(screen.row(0).findViewById(R.id.topping));
        final Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Save \"Lunch\" as", text(dialog.getWindow().getDecorView(), R.id.titleText));
        final EditText name = dialog.findViewById(R.id.nameEditText);

        // An empty name gives a toast and leaves the dialog open for another try.
        tap(dialog.findViewById(R.id.saveButton));
        assertEquals("Enter a new name.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // A name that is already stored is refused the same way, and the dialog stays open.
        name.setText("Lunch");
        tap(dialog.findViewById(R.id.saveButton));
        assertEquals("A list with this name already exists.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        name.setText("Dinner");
        tap(dialog.findViewById(R.id.saveButton));
        // Only a new name closes the dialog; the copy appears as the second row with all three
        // items of Lunch.
        assertFalse(dialog.isShowing());
        assertEquals("The list was saved.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, screen.rowCount());
        assertEquals("Dinner", text(screen.row(1), R.id.keyName));
        assertEquals("Items: 3", text(screen.row(1), R.id.containCount));
    }
}
