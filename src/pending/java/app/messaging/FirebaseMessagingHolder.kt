package app.messaging

import android.content.Context
import com.google.firebase.messaging.t_2

/**
 * Lazily creates and caches a single shared instance.
 */
object FirebaseMessagingHolder {

	@JvmField
	var cachedMessaging: t_2? = null

	/**
	 * The fast path reads without the lock, and the lock guards creation so only one instance is
	 * built.
	 */
	fun getMessaging(context: Context): t_2 {
		val cached = cachedMessaging
		if (cached == null) {
			synchronized(this) {
				var messaging = cachedMessaging
				if (messaging == null) {
					messaging = t_2(context, 1)
					cachedMessaging = messaging
				}
				return messaging
			}
		}
		return cached
	}
}
