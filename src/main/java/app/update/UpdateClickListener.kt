/*
 * Handles clicks in the update bottom sheet. Action 0 dismisses the sheet. Any other action
 * restores the progress view and then either installs an existing package or starts a new
 * download.
 */
package app.update

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ContentTextBinding
import app.holder.ActivityHolder
import java.io.File

class UpdateClickListener(
    val sheet: UpdateAppBottomSheet,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> sheet.dismiss()
            else -> with(sheet) {
                ((binding.includedBinding.activityHolder as ActivityHolder).layout as ConstraintLayout).visibility =
                    View.VISIBLE
                (binding.includedBinding.contentTextBinding as ContentTextBinding).root.visibility = View.GONE

                val file = File(requireContext().getExternalFilesDir(null), "mobile-app.apk")
                // Only existence is checked here, and installApk itself rejects files under
                // 100,000 bytes.
                if (file.exists()) {
                    installApk()
                } else {
                    startDownload()
                }
            }
        }
    }
}
