/*
 * Opens AllDataShow with a revision-notes key and checks that the key becomes the toolbar title
 * and that the whole asset file named after it, trailing newline included, fills the content view;
 * editing that asset's text breaks the test.
 */
package com.branolia.jaikalki.cbse7mathsol;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.branolia.jaikalki.cbse7mathsol.Activtites.AllDataShow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AllDataShowTest {
    @Test
    public void showsTheKeyAndItsContentFile() {
        Activity screen = Screens.start(AllDataShow.class, "Revision Notes Chap -3");
        assertEquals("Revision Notes Chap -3", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("Revision Notes Chap -3: to be written.\n",
                ((TextView) screen.findViewById(R.id.content)).getText().toString());
    }
}
