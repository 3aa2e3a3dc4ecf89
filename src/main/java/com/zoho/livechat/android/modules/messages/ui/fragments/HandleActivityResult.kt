/*
 * Routes a request code to a follow-up action. Code 301 opens a system chooser for picking a file.
 * Code 302 starts photo or video capture once camera permission is granted; otherwise, when no
 * rationale should be shown, the camera permission is recorded as blocked. Any other code does
 * nothing.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.zoho.livechat.android.utils.ManifestPermissionUtil
import com.zoho.salesiqembed.ktx.isNotNull

internal fun ChatFragment.handleActivityResult(requestCode: Int) {
    when (requestCode) {
        301 -> {
            if (activity.isNotNull()) {
                val fileChooserIntent = Intent(Intent.ACTION_GET_CONTENT)
                fileChooserIntent.type = "*/*"
                fileChooserIntent.addCategory(Intent.CATEGORY_OPENABLE)
                // If no activity can handle the chooser, the exception is caught and a short toast
                // is shown instead of crashing.
                try {
                    activity?.startActivityForResult(
                        Intent.createChooser(
                            fileChooserIntent,
                            "Select a File to Upload"
                        ), 0
                    )
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(activity, "Please install a File Manager.", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
        302 -> {
            if (activity.isNotNull() && ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                takePhotoOrRecordVideo()
            } else {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    // permanently denied
                    ManifestPermissionUtil.addBlockPermission(Manifest.permission.CAMERA)
                }
            }
        }
    }
}
