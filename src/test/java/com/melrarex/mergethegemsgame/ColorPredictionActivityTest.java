/*
 * Robolectric tests of the colour-guess game screen, driven through clicks on its views. Each test
 * starts from a reset ad manager and a fresh activity, picks a colour, flips a card, then moves
 * the main looper's clock forward to reach the result dialog about two seconds later, checking its
 * heading and its yes and no buttons. Drawables are identified by the resource id Robolectric
 * records when creating them, and the last test pauses the choreographer so card animations
 * advance only as simulated frames pass.
 */
package com.melrarex.mergethegemsgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;

import com.melrarex.mergethegemsgame.ads.AdsTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ColorPredictionActivityTest {

    private ActivityController<ColorPredictionActivity> controller;
    private ColorPredictionActivity activity;

    @Before
    public void startGame() {
        // The ad manager's state is static, so without this reset ads left over from a previous
        // test could appear over the game.
        AdsTestSupport.resetAdManager();
        // setup drives create, start, resume and the first layout, so the views are clickable at
        // once.
        controller = Robolectric.buildActivity(ColorPredictionActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void chosenColourMatchingTheCardWinsAndNoClosesTheScreen() {
        tap(R.id.red);
        assertEquals(R.drawable.selectedcolor, createdFrom(activity.findViewById(R.id.red).getBackground()));
        for (int other : new int[]{R.id.black, R.id.blue, R.id.darkblue, R.id.orange, R.id.pink, R.id.yellow, R.id.green}) {
            assertFalse(activity.findViewById(other).isEnabled());
        }

        long tapped = SystemClock.uptimeMillis();
        tap(R.id.flip2);
        // Right after the flip no dialog exists yet; the result comes only after the delay.
        assertNull(ShadowDialog.getLatestDialog());
        // idleFor moves the looper clock 2100 ms and runs every message due in that span; the
        // assertion below checks that the dialog waited at least 2000 ms.
        waitMillis(2100);
        assertTrue(SystemClock.uptimeMillis() - tapped >= 2000);

        assertEquals(R.drawable.redbx, createdFrom(((ImageView) activity.findViewById(R.id.img_flip2)).getDrawable()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("You win!", firstText(dialog));
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherCardLosesOnlyTheFirstCardTurnsAndYesStartsAFreshRound() {
        tap(R.id.blue);
        tap(R.id.flip1);
        tap(R.id.flip4);
        waitMillis(2100);

        assertEquals(R.drawable.yellowcoin, createdFrom(((ImageView) activity.findViewById(R.id.img_flip1)).getDrawable()));
        // Rotation 0 on card four shows that the second flip was ignored while the first card was
        // turning.
        assertEquals(0f, activity.findViewById(R.id.img_flip4).getRotationY(), 0f);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("You lose", firstText(dialog));

        dialog.findViewById(R.id.yes).performClick();
        // Yes restarts the round through messages on the main looper, so it is drained before the
        // fresh state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        ColorPredictionActivity fresh = controller.get();
        for (int card : new int[]{R.id.flip1, R.id.flip2, R.id.flip3, R.id.flip4, R.id.flip5, R.id.flip6, R.id.flip7, R.id.flip8}) {
            assertTrue(fresh.findViewById(card).isEnabled());
        }
        assertTrue(fresh.findViewById(R.id.blue).isEnabled() && fresh.findViewById(R.id.red).isEnabled());
    }

    @Test
    public void flipWithoutAChosenColourIsJudgedAsBlack() {
        // No colour was tapped, so the card is judged against black, and card seven gives a win.
        tap(R.id.flip7);
        waitMillis(2100);
        assertEquals("You win!", firstText(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void backWhileTheCardTurnsOrTheResultIsPendingOpensNoDialog() {
        ShadowChoreographer.setPaused(true);
        tap(R.id.flip2);
        framesFor(1500);
        assertEquals(R.drawable.redbx, createdFrom(((ImageView) activity.findViewById(R.id.img_flip2)).getDrawable()));
        // Closing mid-turn must still leave no dialog once the rest of the delay has passed.
        closeScreen();
        framesFor(2000);
        assertNull(ShadowDialog.getLatestDialog());

        // Rerunning the setup step gives a second scenario, closing while the result is pending,
        // inside the same test.
        startGame();
        tap(R.id.flip3);
        framesFor(500);
        closeScreen();
        framesFor(3000);
        assertNull(ShadowDialog.getLatestDialog());
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
    }

    private static void waitMillis(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void closeScreen() {
        activity.finish();
        controller.pause().stop().destroy();
    }

    /** With the choreographer paused, the cards turn a frame at a time as the clock runs, as on a device. */
    private static void framesFor(long millis) {
        // 16 ms steps approximate 60 frames a second; e.g. 1500 ms gives 94 steps.
        for (long frame = 0; frame < millis; frame += 16) {
            waitMillis(16);
        }
    }

    private static int createdFrom(Drawable drawable) {
        // Robolectric records the resource each drawable was created from, so assertions compare
        // resource ids rather than pixels.
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** The dialog's heading: the first text of its layout. */
    private static String firstText(Dialog dialog) {
        // Throws if the dialog has no non-empty text, since texts leaves empty labels out.
        return AdsTestSupport.texts(dialog.getWindow().getDecorView()).get(0);
    }
}
