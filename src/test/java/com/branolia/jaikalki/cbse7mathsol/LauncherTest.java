package com.branolia.jaikalki.cbse7mathsol;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.branolia.jaikalki.cbse7mathsol.Activtites.ExerciseDetails;
import com.branolia.jaikalki.cbse7mathsol.Activtites.Othe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launcherListsChaptersAndOpensThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
        assertEquals(18, Screens.rowCount(home));

        assertTrue(Screens.tap(home, "Visualising Solid Shapes"));
        Intent chapter = Screens.nextStarted();
        assertEquals(ExerciseDetails.class.getName(), chapter.getComponent().getClassName());
        assertEquals("Visualising Solid Shapes", chapter.getStringExtra("Type"));

        assertTrue(Screens.tap(home, "NCERT Book"));
        Intent book = Screens.nextStarted();
        assertEquals(Othe.class.getName(), book.getComponent().getClassName());
        assertEquals("Book", book.getStringExtra("Type"));
    }
}
