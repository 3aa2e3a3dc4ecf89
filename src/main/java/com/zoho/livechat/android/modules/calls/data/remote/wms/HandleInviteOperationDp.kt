/*
 * Looks up the display picture for the invite's operation user, whose id may be null, and stores
 * it as call user data.
 */
package com.zoho.livechat.android.modules.calls.data.remote.wms

import com.zoho.livechat.android.modules.calls.data.model.MediaResponse
import com.zoho.livechat.android.modules.calls.domain.ZSIQAVCallHelper

private suspend fun handleInviteOperationDp(
    mediaResponse: MediaResponse
) {
    ZSIQAVCallHelper.updateUserData(dp = ZSIQAVCallHelper.getDp(mediaResponse.operationUser?.id))
}
