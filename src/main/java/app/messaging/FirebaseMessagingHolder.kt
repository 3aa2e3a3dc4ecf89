/*
 * Lazily builds one PreferenceStorage with double-checked locking: the volatile field is read
 * without a lock, then checked again inside synchronized before creating it.
 */
package app.messaging

import android.content.Context

/**
 * Lazily creates and caches a single shared instance.
 */
object FirebaseMessagingHolder {

	@JvmField
	@Volatile
	var cachedMessaging: PreferenceStorage? = null

	fun preferenceStorage(context: Context): PreferenceStorage {
		val cached = cachedMessaging
		if (cached == null) {
			synchronized(this) {
				var messaging = cachedMessaging
				if (messaging == null) {
					// The context from the first caller is kept; later callers' contexts are
					// ignored.
					messaging = PreferenceStorage(context, 1)
					cachedMessaging = messaging
				}
				return messaging
			}
		}
		return cached
	}
}
