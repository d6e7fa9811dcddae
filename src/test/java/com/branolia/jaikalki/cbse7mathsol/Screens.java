package com.branolia.jaikalki.cbse7mathsol;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the app's screens and touches them as a user does, for the tests and the Start driver. */
public final class Screens {
    private Screens() {
    }

    /** Starts a screen with the "Type" extra, as the app's lists do. */
    public static Activity start(Class<? extends Activity> screen, String type) {
        return open(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("Type", type));
    }

    /** Starts the activity that the intent names, with that intent, up to resumed and shown. */
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The number of rows in the screen's list. */
    public static int rowCount(Activity screen) {
        return ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    /**
     * Touches the row that shows text, ACTION_DOWN then ACTION_UP at its centre, a second after the
     * last touch as a user's taps come, scrolling from the list's top down to it first; false when no row shows it.
     */
    public static boolean tap(Activity screen, String text) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        while (list != null && list.canScrollVertically(-1)) {
            list.scrollBy(0, -list.getHeight());
        }
        while (list != null) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (((TextView) row).getText().toString().equals(text)) {
                    float x = (row.getLeft() + row.getRight()) / 2f, y = (row.getTop() + row.getBottom()) / 2f;
                    SystemClock.sleep(1000);
                    long now = SystemClock.uptimeMillis();
                    list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                    list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
                    return true;
                }
            }
            if (!list.canScrollVertically(1)) {
                break;
            }
            list.scrollBy(0, list.getHeight() / 2);
        }
        return false;
    }

    /** Clicks the toolbar's navigation (up) button; false when the toolbar shows none. */
    public static boolean clickNavigation(Activity screen) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i).performClick();
            }
        }
        return false;
    }

    /** Taps the row that shows text and checks that it started target with that "Type". */
    public static void assertTapStarts(Activity screen, String text, Class<? extends Activity> target, String type) {
        assertTrue(tap(screen, text));
        Intent intent = nextStarted();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getStringExtra("Type"));
    }

    /** The next intent that a screen started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
