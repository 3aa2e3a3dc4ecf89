package app.push.tasks

import android.content.Context
import app.push.InboxPushHandler
import app.util3.AppUtils
import ie.imobile.extremepush.api.model.InboxBadge
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * Takes the push server's inbox badge answer: stores the unread count ("badge") and redraws the
 * badge of the activity that asked for it.
 */
class InboxBadgeHandler : RequestCallback {
    @JvmField var contextRef: WeakReference<Context>? = null
    @JvmField var badge: InboxBadge? = null

    override fun onSuccess(statusCode: Int, responseBody: String?) {
        val context = contextRef?.get() ?: return
        val count = runCatching { JSONObject(responseBody ?: "").optString("badge", "0") }.getOrDefault("0")
        AppUtils.saveInboxBadge(context, count)
        val badge = badge ?: return
        // The answer comes on the HTTP client's thread; the badge view is redrawn on the main thread.
        android.os.Handler(android.os.Looper.getMainLooper()).post { InboxPushHandler.instance?.updateBadgeNumbers(badge) }
    }

    override fun onFailure(statusCode: Int, responseBody: String?, error: Throwable?) {
    }
}
