/*
 * Starts the app through the package's launch intent, as the home screen does, and checks
 * MainActivity's list: 18 rows are 15 chapters plus three extras, and the two taps fall on either
 * side of the chapter boundary, the last chapter opening ExerciseDetails and the first extra row
 * opening Othe.
 */
package com.branolia.jaikalki.cbse7mathsol;

import android.app.Activity;
import android.app.Application;

import com.branolia.jaikalki.cbse7mathsol.Activtites.ExerciseDetails;
import com.branolia.jaikalki.cbse7mathsol.Activtites.Othe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launcherListsChaptersAndOpensThem() {
        Application app = RuntimeEnvironment.getApplication();
        Activity home = Screens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertEquals(18, Screens.rowCount(home));
        Screens.assertTapStarts(home, "Visualising Solid Shapes", ExerciseDetails.class, "Visualising Solid Shapes");
        Screens.assertTapStarts(home, "NCERT Book", Othe.class, "Book");
    }
}
