// Stand-in for the push service's device token: FCM can't be had here (its token needs a FirebaseApp
// and Google's servers). It gives this install a token of its own, kept across starts, as the push
// service does, and answers as FirebaseMessaging's getToken does, with a finished task (typed for the app's callbacks).
package messaging

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

object DeviceToken {
    fun get(context: Context): Task<Any?> {
        val store = context.getSharedPreferences("push_device_token", Context.MODE_PRIVATE)
        val token = store.getString("token", null) ?: UUID.randomUUID().toString().also { store.edit().putString("token", it).apply() }
        return Tasks.forResult<Any?>(token)
    }
}
