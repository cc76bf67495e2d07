/*
 * Presses the last panel's buttons inside a freshly launched MainActivity and checks the resulting
 * dialogs, the saved preference and the started intents. Each click idles the main looper so that
 * dialogs and fragment transactions settle first.
 */
package drow.bambamdev.kawai;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LastFragmentTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own activity, launched
     * once.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Presses a button on the most recent dialog, which after btnRate is AppRater's prompt.
     */
    private static void press(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void rateShowsThePromptWhoseRateOpensDialogRate() {
        click(R.id.btnRate);
        press(DialogInterface.BUTTON_POSITIVE);
        // Pressing the prompt's positive button adds DialogRate under the tag dialog.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void noThanksFromThePanelSavesNothing() {
        click(R.id.btnRate);
        press(DialogInterface.BUTTON_NEUTRAL);
        // The neutral button is no thanks, and from this panel it leaves dontshowagain unset.
        assertFalse(activity.getSharedPreferences("apprater", 0).getBoolean("dontshowagain", false));
    }

    @Test
    public void shareSendsTheStoreLink() {
        click(R.id.btnShare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser carries the real share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=drow.bambamdev.kawai",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void recommendedButtonsOpenTheirStorePages() {
        click(R.id.btnRecommended);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(activity.getString(R.string.recommended_link), view.getDataString());
        // getNextStartedActivity takes intents in order, so this call returns the second button's
        // intent.
        click(R.id.btnRecommended2);
        assertEquals(activity.getString(R.string.recommended2_link),
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
