/*
 * Keeps a stack of the app's live screens, the top one being in front. Each step acts on the top
 * screen, then drains every intent started since, pushing in-app ones as new screens and printing
 * the rest, pops finished screens off the top, and calls show, which idles the main looper, prints
 * visible texts, menu titles and banner state, and saves a PNG of the window.
 */
package com.branolia.jaikalki.cbse7mathsol;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start driver, kept out of the default test run: it launches the app as the home screen does,
 * then plays each of the ';'-separated taps, a list row's text, an options-menu title or "Back"
 * (the toolbar's back button, or the phone's where the toolbar has none), and prints every screen
 * it reaches. mvn -q test -Dtest=Start -Dtaps="Integers;Exercise 1.2"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<Activity> screens = new ArrayDeque<>();
    /**
     * Counts saved pictures, so file names sort in the order the screens were shown.
     */
    private int shots;

    @Test
    public void run() throws Exception {
        screens.push(Screens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
        show("launch");
        for (String step : System.getProperty("taps", "").split(";")) {
            // With no taps property, split yields one empty string, which is skipped; once every
            // screen has closed, the remaining steps are skipped without being shown.
            if (step.isEmpty() || screens.isEmpty()) {
                continue;
            }
            Activity screen = screens.peek();
            if (step.equals("Back")) {
                if (!Screens.clickNavigation(screen)) {
                    // Example: "Back" on MainActivity finds no ImageButton, since its navigation
                    // icon is cleared, and presses the phone's back key instead.
                    screen.onBackPressed();
                }
            } else if (!Screens.tap(screen, step)) {
                Menu menu = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
                boolean found = false;
                for (int i = 0; i < menu.size(); i++) {
                    // contentEquals because menu titles are CharSequences; the loop does not stop,
                    // so every item with that title is clicked.
                    if (step.contentEquals(menu.getItem(i).getTitle())) {
                        shadowOf(screen).clickMenuItem(menu.getItem(i).getItemId());
                        found = true;
                    }
                }
                if (!found) {
                    System.out.println("nothing touched: no row or menu item shows \"" + step + "\"");
                }
            }
            // Each nextStarted call takes one intent off the queue, so this loop empties it;
            // implicit intents such as share or rate have no component and are printed, not
            // opened.
            for (Intent intent; (intent = Screens.nextStarted()) != null; ) {
                if (intent.getComponent() != null && app.getPackageName().equals(intent.getComponent().getPackageName())) {
                    screens.push(Screens.open(intent));
                } else {
                    System.out.println("started outside the app: action=" + intent.getAction() + " data=" + intent.getData()
                            + " type=" + intent.getType() + " flags=0x" + Integer.toHexString(intent.getFlags()) + " extras=" + extras(intent));
                }
            }
            // Only finishing screens on top are popped, so Back on a chapter list returns to
            // MainActivity; a finishing screen beneath a live one stays.
            while (!screens.isEmpty() && screens.peek().isFinishing()) {
                screens.pop();
            }
            show(step);
        }
    }

    private void show(String step) throws Exception {
        // Runs posted work, such as the banner's load callback, before the texts and picture are
        // taken.
        shadowOf(Looper.getMainLooper()).idle();
        Activity screen = screens.peek();
        System.out.println("== after " + step + ": " + (screen == null ? "the app has closed" : screen.getClass().getSimpleName()));
        if (screen == null) {
            return;
        }
        View decor = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        List<String> menu = new ArrayList<>();
        Menu items = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
        for (int i = 0; i < items.size(); i++) {
            menu.add(items.getItem(i).getTitle().toString());
        }
        View ad = screen.findViewById(R.id.adView);
        System.out.println("  texts: " + texts + "\n  menu: " + menu
                + "\n  ad: " + (ad == null ? "none" : ad.isShown() ? "shown" : "hidden"));

        // Drawing real pixels relies on the class's native graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Example: the second picture, after step "Exercise 1.2" on AllDataShow, is
        // 2-Exercise_1_2-AllDataShow.png, since each run of non-word characters becomes one
        // underscore.
        File file = new File("target/screens", ++shots + "-" + step.replaceAll("\\W+", "_") + "-" + screen.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screen: " + file);
    }

    private static void collectTexts(View view, List<String> texts) {
        // Depth first in view order, keeping only shown, non-empty text views; AdView is a
        // TextView, so a shown banner adds "Ad".
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static String extras(Intent intent) {
        Bundle extras = intent.getExtras();
        List<String> pairs = new ArrayList<>();
        // An intent with no extras prints as [].
        for (String key : extras == null ? new ArrayList<String>() : extras.keySet()) {
            pairs.add(key + "=" + extras.get(key));
        }
        return pairs.toString();
    }
}
