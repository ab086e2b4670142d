/*
 * Finds the launcher activity through the package manager's launch intent, as the system would,
 * builds it with that intent and walks its view tree into a text outline printed to standard
 * output. The test then asserts that the launcher is ColorPredictionActivity, that each of the
 * eight colour names appears as a whole quoted text, and that exactly eight visible images show
 * the card_back drawable.
 */
package com.melrarex.mergethegemsgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does, through the launcher activity of the manifest, and prints what
 * its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsColourButtonsAndFaceDownCards() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent's component names the manifest's launcher class, loaded here by name.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        StringBuilder screen = new StringBuilder();
        print(activity.getWindow().getDecorView(), "", screen);
        System.out.println(screen);
        assertEquals(ColorPredictionActivity.class, launcher);
        for (String colour : new String[]{"Black", "Blue", "Dark blue", "Red", "Orange", "Pink", "Yellow", "Green"}) {
            // Matching quote, name, quote and newline keeps "Blue" from matching inside "Dark
            // blue"; the failure message is the whole outline.
            assertTrue(screen.toString(), screen.toString().contains("\"" + colour + "\"\n"));
        }
        // split with limit -1 keeps trailing empty pieces, so pieces minus one is the number of
        // matches, e.g. three pieces for two matches.
        assertEquals(8, screen.toString().split("\\[card_back]", -1).length - 1);
    }

    private static String describe(Drawable drawable, View view) {
        int resource = shadowOf(drawable).getCreatedFromResId();
        // Drawables not created from a resource are named by their class instead.
        return resource > 0 ? view.getResources().getResourceEntryName(resource) : drawable.getClass().getSimpleName();
    }

    private static void print(View view, String indent, StringBuilder out) {
        // Invisible or gone views and their children are skipped, so hidden cards aren't counted.
        if (view.getVisibility() != View.VISIBLE) return;
        out.append(indent).append(view.getClass().getSimpleName());
        // Ids of 0 and View.NO_ID are skipped, since looking up their names would throw.
        if (view.getId() > 0) out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        if (view instanceof TextView) out.append(" \"").append(((TextView) view).getText()).append('"');
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) out.append(" [").append(describe(((ImageView) view).getDrawable(), view)).append(']');
        if (!view.isEnabled()) out.append(" (disabled)");
        out.append('\n');
        if (view instanceof ViewGroup) {
            // Children are indented two more spaces, so the outline shows nesting.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ", out);
        }
    }
}
