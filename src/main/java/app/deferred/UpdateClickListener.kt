/*
 * One listener class serves both buttons of UpdateBottomSheet, chosen by the index given at
 * construction. Index 0 runs the download or install path, and any other value dismisses the
 * sheet.
 */
package app.deferred

import app.alertdialog.AlertDialogFactory
import app.alertdialog.AlertDialogFragment
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.holder.ActivityHolder
import states.ErrorStateBinding
import java.io.File

class UpdateClickListener(val dialog: UpdateBottomSheet, view: Int) : View.OnClickListener {
    val index = view

    override fun onClick(view: View?) {
        when(index) {
            // Restores the progress layout and hides a previous error, so every retry starts from
            // a clean state.
            0 -> {
            (((dialog.binding.downloadSection as ActivityHolder).secondView as ActivityHolder).root as ConstraintLayout).visibility = View.VISIBLE
            ((dialog.binding.downloadSection as ActivityHolder).firstView as ErrorStateBinding).root.visibility = View.GONE

            // Without the install-unknown-apps permission, a dialog is shown whose second action
            // invokes DispatchingThunk with 0 and the sheet.
            if (!dialog.requireContext().packageManager.canRequestPackageInstalls()) {
                val unknownSourceDialog: AlertDialogFragment = AlertDialogFactory.create(-122, 254, null, null)
                unknownSourceDialog.onSecondAction = { DispatchingThunk(0, dialog).invoke() }
                unknownSourceDialog.show(dialog.childFragmentManager, "UNKNOWN_SOURCE_DIALOG")
            } else {
                val file =
                    File(dialog.requireContext().getExternalFilesDir(null), "sampleco-app.apk")
                // An APK already on disk is installed without downloading again, though
                // installDownloadedApk still applies its size check.
                if (file.exists()) {
                    dialog.installDownloadedApk()
                } else {
                    dialog.startDownload()
                }
            }

        }
            else -> dialog.dismiss()
        }

    }


}
