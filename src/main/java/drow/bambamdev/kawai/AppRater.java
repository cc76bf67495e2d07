/*
 * Counts app launches in private preferences and, once both the launch count and the time since
 * the first recorded launch reach their thresholds, shows a three-button rating prompt.
 * app_launched reads and updates the counters through one editor, passes that same editor to
 * showRateDialog, and applies it afterwards. The "no thanks" button writes the opt-out flag
 * through that editor and commits it, and from then on app_launched returns at once.
 */
package drow.bambamdev.kawai;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

public class AppRater {
    private static final int DAYS_UNTIL_PROMPT = 3; //Min number of days
    private static final int LAUNCHES_UNTIL_PROMPT = 7; //Min number of launches

    public static void app_launched(Context mContext, FragmentManager fm) {
        SharedPreferences prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        // Once the user opts out, launches are no longer counted either.
        if (prefs.getBoolean("dontshowagain", false)) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        // Increment launch counter
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);

        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // Zero means no launch has been recorded yet, so the first call stores the current time as
        // the start of the waiting period.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }

        // Wait at least n days before opening
        if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
            // Three days is 3*24*60*60*1000 = 259,200,000 ms, which still fits in int. The counter
            // is never reset here, so every launch after both thresholds shows the dialog again
            // until the user opts out.
            if (System.currentTimeMillis() >= date_firstLaunch +
                    (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
                showRateDialog(mContext, editor, fm);
            }
        }

        // Persists the launch count and first-launch time. The dialog's buttons act later, so an
        // opt-out is written by its own commit, not by this call.
        editor.apply();
    }

    /**
     * Rate opens a DialogRate fragment with tag "dialog", and remind-later only dismisses, so the
     * prompt returns on the next qualifying launch. A null editor means "no thanks" cannot store
     * the opt-out.
     */
    public static void showRateDialog(Context mContext, final SharedPreferences.Editor editor, final FragmentManager fm) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext, R.style.CustomAlertDialogStyle);
        alertDialogBuilder.setMessage(R.string.rate_app_plz);

        alertDialogBuilder.setPositiveButton(R.string.rate, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final DialogRate dialog_rate = new DialogRate();
                dialog_rate.show(fm, "dialog");

            }
        });

        alertDialogBuilder.setNegativeButton(R.string.remind_my_later, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        alertDialogBuilder.setNeutralButton(R.string.no_thanks, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (editor != null) {
                    editor.putBoolean("dontshowagain", true);
                    editor.commit();
                }
                dialog.dismiss();
            }
        });
        alertDialogBuilder.show();

    }

}
