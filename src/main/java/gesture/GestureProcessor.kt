package gesture

import android.app.Application
import system.SystemInstantiable

/**
 * Turns an application's touches into gestures; [activityListener] is told of the activities the
 * gestures happen in while a tracker is attached (null when detached).
 */
class GestureProcessor(val application: Application, val instantiable: SystemInstantiable) {
    @Volatile
    var activityListener: Application.ActivityLifecycleCallbacks? = null
}
