/*
 * Tests call store and then start, and read the started Activity through view, row and rowCount.
 * store looks up the DAO in the global Koin context at each call rather than keeping it, so it
 * always uses the current test's context.
 */
package vic.tools.random.pick.contain;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;

import vic.tools.random.pick.contain.mvvm.model.room.ListData;
import vic.tools.random.pick.contain.mvvm.model.room.ListDataDao;

/**
 * For the tests: starts the launcher Activity and drives it as a user would.
 */
public final class Screen {

    public final MainActivity activity;

    private Screen(final MainActivity activity) {
        this.activity = activity;
    }

    public static Screen start() {
        final Screen screen = new Screen(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Idling runs the work posted during setup, so rows are in the adapter before a test
        // counts them.
        shadowOf(getMainLooper()).idle();
        return screen;
    }

    /** Stores a list before or while the app runs. */
    public static void store(final String name, final String contain, final long time) {
        final ListDataDao dao = (ListDataDao) KoinJavaComponent.get(ListDataDao.class);
        dao.insert(new ListData(name, contain, time));
    }

    /** Taps the view, then lets 600 ms pass: past the single-click interval and the hover animations. */
    public static void tap(final View view) {
        view.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    public static String text(final View parent, final int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if it is
        // not found under parent.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public <T extends View> T view(final int id) {
        // The generic return lets callers assign without a cast; a wrong type fails at that
        // assignment with ClassCastException.
        return activity.findViewById(id);
    }

    public int rowCount() {
        // Counts the adapter's items, not the views on screen, so rows scrolled out of view count
        // too.
        return ((RecyclerView) view(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /** The row's BlurLayout, which a user taps. */
    public View row(final int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so a
        // position off screen throws NullPointerException here.
        return ((RecyclerView) view(R.id.recyclerView)).findViewHolderForAdapterPosition(position)
                .itemView.findViewById(R.id.blurLayout);
    }
}
