/*
 * Keeps one lazily created, process-wide AppServices, which builds a preferences store, a
 * Configuration2 and a DeviceInfo from the first Context passed in.
 */
package app.services2

import android.app.Application
import android.content.Context
import app.messaging.util.MessagingUtils
import app.network.detection.DeviceInfo
import config.Configuration2
import app.preferences.PreferencesStore

class AppServices(context: Context) {

	val preferences: PreferencesStore = PreferencesStore(context)

	val analytics: Configuration2
	val application: DeviceInfo
	init {
		analytics = Configuration2(MessagingUtils.stateManager, 1)
		this.application = DeviceInfo(context.applicationContext as Application)
	}

	companion object {
		internal var instance: AppServices? = null

		@JvmStatic
		@Synchronized
		fun getInstance(context: Context): AppServices {
			// Later calls ignore their context and return the cached object; @Synchronized stops
			// concurrent first calls from each building one.
			return instance ?: AppServices(context).also { instance = it }
		}
	}

}
