package providers

import events.Event

/**
 * Holds the session recording events that the event sources hand over, in the order they come,
 * until they are sent. Adds are locked on the manager.
 */
class EventsProvidersManager {
    val events: MutableList<Event> = ArrayList()

    @Synchronized
    fun addEvent(event: Event) {
        events.add(event)
    }
}
