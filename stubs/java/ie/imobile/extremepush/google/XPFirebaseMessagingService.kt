// Stand-in for the push vendor's FCM service (the push SDK can't be had): the service that receives a
// push and hands it to the app's push handling.
package ie.imobile.extremepush.google

import android.content.Intent
import app.push.InboxPushHandler
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import ie.imobile.extremepush.api.model.Message

open class XPFirebaseMessagingService : FirebaseMessagingService() {

    /** Reads the push's data (id, type, title, alert, inapp, url, deeplink; the rest as data) into a message and hands it on as the SDK's push intent. */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = HashMap(remoteMessage.data)
        val message = Message().apply {
            id = data.remove("id"); type = data.remove("type") ?: "push"; title = data.remove("title")
            text = data.remove("alert"); inapp = data.remove("inapp"); url = data.remove("url")
            deeplink = data.remove("deeplink"); this.data = data
        }
        val intent = Intent(ACTION_MESSAGE).putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message", message)
        InboxPushHandler.instance?.processIntent(intent, ACTION_MESSAGE)
    }

    companion object {
        const val ACTION_MESSAGE = "ie.imobile.extremepush.action_message"
    }
}
