/*
 * Loads the display picture for a call and pushes it into the call's user data and the stored
 * conversation. On success, the picture's base64 form is written back through the shared
 * reference, so the caller sees the updated attributes after return. It is then saved per
 * conversation and in the chat extras. When loading fails on a call that is not direct, the code
 * falls back to the attender's picture or the metadata image, depending on canShowOperatorImage.
 */
package com.zoho.livechat.android.modules.calls.domain

import android.content.Context
import android.graphics.Bitmap
import com.zoho.livechat.android.image.MobilistenImageUtil
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.domain.entities.SalesIQConversationAttributes
import com.zoho.livechat.android.modules.conversations.ui.ConversationsHelper
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.salesiqembed.ktx.toBase64Image
import com.zoho.zsiqcore.av.model.ZSIQAVMetaData
import kotlin.jvm.internal.Ref

internal suspend fun initiateCallImageUpdate(
    context: Context?,
    conversationAttributes: Ref.ObjectRef<SalesIQConversationAttributes?>,
    chat: SalesIQChat?,
    isDirectCall: Boolean,
    zsiqavMetaData: ZSIQAVMetaData
) {
    // The application context is the fallback when no context is passed; if both are null, the
    // load is skipped.
    val ctx: Context? = context ?: MobilistenInitProvider.application()
    val displayPicture = ZSIQAVCallHelper.getDisplayPicture(conversationAttributes.element, chat)
    if (displayPicture != null && ctx != null) {
        val res = MobilistenImageUtil.getGlideImageAsBitmap(ctx, displayPicture)
        if (res.isSuccess()) {
            val bitmap = res.data as Bitmap
            // copy on a null element yields null, which also makes the save block below do
            // nothing.
            conversationAttributes.element = conversationAttributes.element?.copy(
                encodedDisplayPicture = bitmap.toBase64Image()
            )
            ZSIQAVCallHelper.updateUserData(profileImage = bitmap)
            chat?.convID?.let { cid ->
                conversationAttributes.element?.let { attrs ->
                    ConversationsHelper.setAttributes(cid, attrs)
                    // A fresh Extras is built when the chat has none, so the picture can still be
                    // stored.
                    val extras = chat.extras ?: SalesIQChat.Extras(SalesIQChat.Extras.Attributes())
                    extras.attributes?.displayPicture = conversationAttributes.element?.encodedDisplayPicture
                    ZSIQAVCallHelper.updateConversationUseCase(chat.chid, extras = extras)
                }
            }
        }
        // On a failed load for a call that is not direct, the attender's picture is used when
        // operator images are allowed and it exists; otherwise the metadata image is used.
        if (!res.isSuccess() && !isDirectCall) {
            if (!ZSIQAVCallHelper.canShowOperatorImage) {
                ZSIQAVCallHelper.updateUserData(profileImage = zsiqavMetaData.profileImage)
            } else {
                ZSIQAVCallHelper.updateUserData(profileImage = ZSIQAVCallHelper.getDp(chat?.attenderid) ?: zsiqavMetaData.profileImage)
            }
        }
    } else {
        // With no picture or no context, only calls that are not direct and may show operator
        // images get an update, and that update may carry null since getDp's result is not
        // defaulted here.
        if (!isDirectCall && ZSIQAVCallHelper.canShowOperatorImage) {
            ZSIQAVCallHelper.updateUserData(profileImage = ZSIQAVCallHelper.getDp(chat?.attenderid))
        }
    }
}
