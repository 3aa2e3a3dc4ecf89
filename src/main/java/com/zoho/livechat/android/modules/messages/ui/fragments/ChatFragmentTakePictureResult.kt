/*
 * Passes a camera capture on to onMediaCaptured only when the activity result is RESULT_OK; any
 * other result is dropped.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import android.app.Activity
import androidx.activity.result.ActivityResult

internal suspend fun ChatFragment.handleTakePictureResult(result: ActivityResult) {
    if (result.resultCode != Activity.RESULT_OK) return
    onMediaCaptured()
}
