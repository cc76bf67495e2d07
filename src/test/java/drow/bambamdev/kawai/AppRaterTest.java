/*
 * Drives AppRater through repeated MainActivity launches and reads its state back from the
 * apprater preferences. Each launch builds a fresh activity with no saved state, so each one
 * counts. seventhLaunchAfterThreeDays backdates the stored first-launch time so the seventh launch
 * meets both thresholds. The tests then press the prompt's buttons and check the launch count, the
 * dontshowagain flag and whether the prompt returns.
 */
package drow.bambamdev.kawai;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {

    /**
     * This is 259,200,000 ms, the span used to backdate date_firstlaunch.
     */
    private static final long THREE_DAYS = 3L * 24 * 60 * 60 * 1000;

    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Launches six times, then moves the first launch three days back, so the 7th launch prompts. */
    private MainActivity seventhLaunchAfterThreeDays() {
        for (int i = 0; i < 6; i++) {
            launch();
        }
        // commit writes synchronously, so the launch that follows already reads the earlier date.
        prefs.edit().putLong("date_firstlaunch", prefs.getLong("date_firstlaunch", 0) - THREE_DAYS).commit();
        return launch();
    }

    private static AlertDialog prompt() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed prompt is still the latest dialog, so isShowing tells whether it is up.
        return dialog != null && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idling the main looper runs the work queued by the click, such as the dismissal or a
        // fragment transaction, before the test checks anything.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void noPromptBeforeSevenLaunchesAndThreeDays() {
        // Taken before the first launch, so the check below proves the first-launch time was
        // recorded during this test.
        long before = System.currentTimeMillis();
        for (int i = 0; i < 7; i++) {
            launch();
        }
        assertNull(prompt());
        assertEquals(7, prefs.getLong("launch_count", 0));
        assertTrue(prefs.getLong("date_firstlaunch", 0) >= before);
    }

    @Test
    public void rateOpensDialogRateWhichOpensTheStorePage() {
        MainActivity activity = seventhLaunchAfterThreeDays();
        press(prompt(), DialogInterface.BUTTON_POSITIVE);

        DialogFragment rate = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        press((AlertDialog) rate.getDialog(), DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=drow.bambamdev.kawai", store.getDataString());
    }

    @Test
    public void remindMeLaterShowsThePromptAgainNextLaunch() {
        seventhLaunchAfterThreeDays();
        // The negative button dismisses the prompt. The next launch is still past both thresholds,
        // so it shows the prompt again.
        press(prompt(), DialogInterface.BUTTON_NEGATIVE);
        assertNull(prompt());
        launch();
        assertTrue(prompt().isShowing());
    }

    @Test
    public void noThanksStopsCountingAndPrompting() {
        seventhLaunchAfterThreeDays();
        press(prompt(), DialogInterface.BUTTON_NEUTRAL);
        assertTrue(prefs.getBoolean("dontshowagain", false));
        launch();
        assertNull(prompt());
        // The count stays at 7 because once dontshowagain is set, the launch no longer increments
        // it.
        assertEquals(7, prefs.getLong("launch_count", 0));
    }
}
