/*
 * Holds three collaborators and mutable per-gesture fields; with no methods of its own, all
 * reading and writing of this state happens outside the class.
 */
package app.gestures

import app.customvar.CustomVar
import filter.ActivitiesFilter
import gesture.GestureProcessor
import logging.Logger
import app.window.WindowStateHolder
import java.lang.ref.WeakReference

internal class GestureInterceptor(
    val activitiesFilter: ActivitiesFilter,
    val gestureProcessor: GestureProcessor,
    val captureTouchEvent: WindowStateHolder
) {

    /**
     * Weak, so the activity stays collectable; get() returns null until the field is reassigned.
     */
    var activityRef: WeakReference<*> = WeakReference(null)

    var pointers: Array<CustomVar> = emptyArray()

    var wasGestureStarted: Boolean = false

    var gestureName: String? = null

    var activityName: String? = null

    val logger = Logger("GesturesInterceptor")
}
