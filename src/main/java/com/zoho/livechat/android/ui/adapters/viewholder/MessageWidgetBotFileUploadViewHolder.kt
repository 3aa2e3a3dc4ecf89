/*
 * Renders a chat message that carries a bot file upload card. It shows the formatted text, an
 * optional card image and an upload button that appears only under certain conditions. Taps on the
 * button and on the image go through the companion's static handlers to the click listener. Those
 * handlers read the holder's current message, so a tap does something useful only after render has
 * bound a message.
 */
package com.zoho.livechat.android.ui.adapters.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.zoho.livechat.android.R
import com.zoho.livechat.android.image.MobilistenImageUtil
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter
import com.zoho.livechat.android.ui.listener.MessagesItemClickListener
import com.zoho.salesiqembed.ktx.getColorAttribute
import com.zoho.salesiqembed.ktx.hide
import com.zoho.salesiqembed.ktx.setRippleDrawable
import com.zoho.salesiqembed.ktx.show

class MessageWidgetBotFileUploadViewHolder(itemView: View, currentMessageLayout: ViewGroup, itemClickListener: MessagesItemClickListener?) : MessagesBaseViewHolder(itemView, itemClickListener) {

    private var uploadFileButton: View? = null
    private var parentLayout: ConstraintLayout? = null
    private var imageView: ImageView? = null
    private var uploadText: TextView? = null
    private var uploadFileButtonGroup: Group? = null
    init {
        innerViewGroup = currentMessageLayout
        uploadFileButton = itemView.findViewById<View>(R.id.siq_bot_file_upload_button_view).apply {
            val cornerRadius = MessagesBaseViewHolder._10DpInPixelsFloat
            // Only the bottom corners are rounded
            val radii = floatArrayOf(0f, 0f, 0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            setRippleDrawable(context.getColorAttribute(R.attr.siq_backgroundcolor), radii)
            // The lambda reads the holder's message when the tap happens, not when the holder is
            // built, so it always acts on the message from the latest render.
            setOnClickListener { view -> handleFileUploadCardClick(this@MessageWidgetBotFileUploadViewHolder, itemClickListener, view) }
        }
        parentLayout = itemView.findViewById(R.id.siq_bot_file_upload_layout_parent)
        // The safe call means that if the layout has no such image view, no click listener is
        // attached and imageView stays null.
        imageView = itemView.findViewById<ImageView>(R.id.siq_bot_file_upload_background_image)?.apply { setOnClickListener { view -> handleBotCardImageClick(this@MessageWidgetBotFileUploadViewHolder, itemClickListener, view) } }
        uploadText = itemView.findViewById(R.id.siq_bot_file_upload_button_text)
        uploadFileButtonGroup = itemView.findViewById(R.id.siq_bot_file_upload_button_group)
    }

    companion object {
        @JvmStatic
        fun handleFileUploadCardClick(holder: MessageWidgetBotFileUploadViewHolder, clickListener: MessagesItemClickListener?, view: View) {
            // A tap before any message is bound does nothing, as does a null listener.
            holder.message?.let {
                clickListener?.onBotFileUploadCardClick(it)
            }
        }

        @JvmStatic
        fun handleBotCardImageClick(holder: MessageWidgetBotFileUploadViewHolder, clickListener: MessagesItemClickListener?, view: View) {
            // Unlike the upload handler, this passes the message even when it is null, so the
            // listener must accept null.
            clickListener?.onBotCardImageClick(holder.message)
        }
    }

    override fun render(chat: SalesIQChat?, message: Message) {
        // The click handlers read this field, so it must be set on every bind.
        this.message = message
        super.render(chat, message)
        // The non-null assertion throws if the base holder did not find a text view.
        MessagesAdapter.setFormattedTextToTextView(this.textMessageView!!, message.content, message, this.isLeft)
        // If meta, displayCard or image is missing, the image is hidden, so a recycled holder
        // never keeps the previous message's picture.
        message.meta?.displayCard?.image?.let { image ->
            imageView.show()
            MobilistenImageUtil.loadImage(imageView!!, image, 10f)
        } ?: imageView.hide()

        // The button group is shown only when all three checks pass: the chat is non-null, its
        // status is 2 and this is the last message. The else branch hides it again on recycled
        // holders.
        if (chat != null && chat.status == 2 && message.isLastMessage()) uploadFileButtonGroup.show() else uploadFileButtonGroup.hide()
    }
}
