/*
 * Adds events to the shared manager's queue under the manager's lock, and drops them while no SDK
 * context exists.
 */
package session.tracking

import events.Event
import replay.ReplayController as Registry

object EventDispatcher {
    fun enqueueEvent(event: Event) {
        if (Registry.sdkContext != null) {
            val manager = Registry.eventsProvidersManager
            synchronized(manager) {
                manager.events.add(event)
            }
        }
    }
}
