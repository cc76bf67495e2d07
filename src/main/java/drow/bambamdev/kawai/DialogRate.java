/*
 * Builds the rate dialog in the app's own alert style. The positive button sends an ACTION_VIEW
 * intent for the store page of the running package, and Cancel has no listener, so it only
 * dismisses.
 */
package drow.bambamdev.kawai;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * Asks the user to rate the app and, when they agree, opens its store page.
 */
public class DialogRate extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialogStyle)
                .setMessage(R.string.rate_dialog)
                .setPositiveButton(R.string.rate, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + getActivity().getPackageName())));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
