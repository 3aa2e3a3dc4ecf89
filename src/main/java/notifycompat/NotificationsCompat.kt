/*
 * Holds a NotificationManagerCompat obtained once for the given context.
 */
package notifycompat

import android.content.Context
import androidx.core.app.NotificationManagerCompat

class NotificationsCompat(context: Context) {
    val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
}
