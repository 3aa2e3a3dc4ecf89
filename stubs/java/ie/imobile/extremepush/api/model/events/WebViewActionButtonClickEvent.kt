// Stand-in for the push vendor's in-app button click event (the push SDK can't be had): the clicked
// message (id, url, deeplink, in-app content), the button, the open value and the payload.
package ie.imobile.extremepush.api.model.events

import ie.imobile.extremepush.api.model.Message

class WebViewActionButtonClickEvent(
    id: String?,
    url: String?,
    deeplink: String?,
    inapp: String?,
    button: String?,
    open: Int,
    inboxMessage: Boolean,
    payload: String?,
) {
    class Data(
        @JvmField val pm: Message,
        @JvmField val button: String?,
        @JvmField val open: Int?,
        @JvmField val inboxMessage: Boolean,
        @JvmField val payload: String?,
    )

    private val data = Data(
        Message().also { it.id = id; it.url = url; it.deeplink = deeplink; it.inapp = inapp },
        button, open, inboxMessage, payload,
    )

    fun getData(): Data = data
}
