// Stand-in for the push vendor's FCM service (the push SDK can't be had): the service that receives a
// push, sends its delivery receipt when enabled and hands it to the app's push handling.
package ie.imobile.extremepush.google

import android.content.Intent
import app.push.InboxPushHandler
import app.push.tasks.PushRequestTask
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import ie.imobile.extremepush.api.model.Message
import app.util3.AppUtils
import lifecycle.ActivityHolder
import org.json.JSONObject

open class XPFirebaseMessagingService : FirebaseMessagingService() {

    /** Reads the push's data (id, type, title, alert, inapp, url, deeplink; the rest as data) into a message and hands it on as the SDK's push intent. */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = HashMap(remoteMessage.data)
        val message = Message().apply {
            id = data.remove("id"); type = data.remove("type") ?: "push"; title = data.remove("title")
            text = data.remove("alert"); inapp = data.remove("inapp"); url = data.remove("url")
            deeplink = data.remove("deeplink"); this.data = data
        }
        // The push's delivery receipt (app/push/tasks/PushRequestTask), which goes out when the push setup enabled receipts
        PushRequestTask(this, message.id, JSONObject(data as Map<*, *>).toString()).execute()
        val intent = Intent(ACTION_MESSAGE).putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message", message)
        val handler = InboxPushHandler.instance ?: return
        handler.processIntent(intent, ACTION_MESSAGE)
        // With the inbox on, a push also refreshes the inbox badge of the activity in front (a fetch from the push server)
        val activity = ActivityHolder.getInstance().current.get() ?: return
        if (AppUtils.isInboxEnabled(activity)) {
            handler.inboxOpenPending = true
            handler.scheduleBadgeUpdate(activity)
        }
    }

    companion object {
        const val ACTION_MESSAGE = "ie.imobile.extremepush.action_message"
    }
}
