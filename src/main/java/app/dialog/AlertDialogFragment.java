/*
 * Supplies the dialog for a DialogFragment and forwards cancel events to the optional
 * cancelListener. onCreateDialog returns the preset dialog field when one is set; otherwise it
 * turns off the fragment's own dialog showing and returns an AlertDialog, building an empty one
 * from the attached activity only the first time. A custom dialog must be assigned before
 * onCreateDialog runs to be used.
 */
package app.dialog;

import com.google.android.gms.common.internal.Preconditions;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class AlertDialogFragment extends DialogFragment {
    public AlertDialog alertDialog;

    public Dialog dialog;

    public DialogInterface.OnCancelListener cancelListener;

    public AlertDialogFragment() {
    }

    @Override
    public final void onCancel(DialogInterface dCI) {
        DialogInterface.OnCancelListener listener = this.cancelListener;
        if (listener != null) {
            listener.onCancel(dCI);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog requiredDialog = this.dialog;
        if (requiredDialog == null) {
            setShowsDialog(false);
            // The built AlertDialog is kept in the field, so later calls return the same instance
            // instead of building another.
            if (this.alertDialog == null) {
                Activity activity = getActivity();
                // Throws if the fragment is not attached to an activity, before any builder is
                // made.
                Preconditions.checkNotNull(activity);
                this.alertDialog = new AlertDialog.Builder(activity).create();
            }
            requiredDialog = this.alertDialog;
        }
        return requiredDialog;
    }

    public AlertDialogFragment(int ignored) {
    }
}
