/*
 * Drives ExerciseDetails and Othe through Screens: their row counts for known and unknown keys,
 * the screens their rows open, the rate and share menu items, the ways back, and the banner.
 * Started intents are read back from the application's queue with Screens.nextStarted, so each
 * check takes the intent that the action just before it started.
 */
package com.branolia.jaikalki.cbse7mathsol;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.branolia.jaikalki.cbse7mathsol.Activtites.AllDataShow;
import com.branolia.jaikalki.cbse7mathsol.Activtites.ExerciseDetails;
import com.branolia.jaikalki.cbse7mathsol.Activtites.Othe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    /**
     * The store page without its scheme; the rate test prefixes it with http and the share test
     * with https.
     */
    private static final String STORE_PAGE = "play.google.com/store/apps/details?id=com.branolia.jaikalki.cbse7mathsol";

    @Test
    public void exerciseDetailsListsTheChapterIgnoringCaseAndNoneForAnUnknownName() {
        Activity chapter = Screens.start(ExerciseDetails.class, "fractions AND decimals");
        // Seven rows for the chapter even though the key's case differs from the chapter name;
        // "Fractions" alone, only a prefix of a name, matches none.
        assertEquals(7, Screens.rowCount(chapter));
        assertEquals(0, Screens.rowCount(Screens.start(ExerciseDetails.class, "Fractions")));
    }

    @Test
    public void exerciseRowOpensAllDataShowWithItsTitle() {
        Screens.assertTapStarts(Screens.start(ExerciseDetails.class, "Fractions and Decimals"), "Exercise 2.3",
                AllDataShow.class, "Exercise 2.3");
    }

    @Test
    public void otheListsBookNotesAndSamplesAndNoneForAnUnknownKind() {
        assertEquals(16, Screens.rowCount(Screens.start(Othe.class, "Book")));
        // "notes" in lower case still finds the 15 revision-notes rows; "Papers" names no kind and
        // yields an empty list.
        assertEquals(15, Screens.rowCount(Screens.start(Othe.class, "notes")));
        assertEquals(6, Screens.rowCount(Screens.start(Othe.class, "Sample")));
        assertEquals(0, Screens.rowCount(Screens.start(Othe.class, "Papers")));
    }

    @Test
    public void otheRowOpensAllDataShowWithItsKey() {
        // The row's title and its key differ, so AllDataShow is sent the key, not the text the
        // user saw.
        Screens.assertTapStarts(Screens.start(Othe.class, "Sample"), "Term 2 - Sample Paper 1",
                AllDataShow.class, "Sample - 5");
    }

    @Test
    public void rateOpensTheStoreOrElseItsWebPage() {
        Activity screen = Screens.start(ExerciseDetails.class, "Integers");
        shadowOf(screen).clickMenuItem(R.id.action_rate);
        assertEquals(Uri.parse("market://details?id=com.branolia.jaikalki.cbse7mathsol"), Screens.nextStarted().getData());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + STORE_PAGE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(web, browser);
        // From here starting an intent that nothing resolves throws; the market link has no
        // handler while the web page has the registered browser, so the second press is expected
        // to open the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(screen).clickMenuItem(R.id.action_rate);
        assertEquals(web.getData(), Screens.nextStarted().getData());
    }

    @Test
    public void shareSendsTheStoreLink() {
        Activity screen = Screens.start(ExerciseDetails.class, "Integers");
        shadowOf(screen).clickMenuItem(R.id.action_share);
        Intent intent = Screens.nextStarted();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals("CBSE Math Solution Class 7: https://" + STORE_PAGE, intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void navigationButtonAndHomeGoBack() {
        for (Class<? extends Activity> type : Arrays.asList(ExerciseDetails.class, Othe.class)) {
            // Othe is given "Integers", a key it lists nothing for; its toolbar button must still
            // finish the screen.
            Activity screen = Screens.start(type, "Integers");
            Screens.clickNavigation(screen);
            assertTrue(screen.isFinishing());
        }
        Activity screen = Screens.start(ExerciseDetails.class, "Integers");
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void bannerShowsOnceItsAdHasLoaded() {
        for (Class<? extends Activity> type : Arrays.asList(ExerciseDetails.class, Othe.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type,
                    new Intent(RuntimeEnvironment.getApplication(), type).putExtra("Type", "Book")).create();
            View adView = controller.get().findViewById(R.id.adView);
            // Right after create the banner is hidden; idling the main looper runs the load
            // callback that AdView posts from loadAd, after which the screen is expected to show
            // it.
            assertEquals(View.GONE, adView.getVisibility());
            controller.start().resume().visible();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, adView.getVisibility());
        }
    }
}
