/*
 * When run, hands each pending event, in list order, to the events manager's addEvent.
 */
package session.tracking

import app.cache.LruCacheWithDeadline
import system.SystemInstantiable
import events.Event
import providers.EventsProvidersManager
import touch.ButtonRowBinding

internal class PendingEventFlusher(
    systemInstantiable: SystemInstantiable, 
    private val throttleOperator: LruCacheWithDeadline, 
    private val touchProcessor: ButtonRowBinding, 
    private val eventsProvidersManager: EventsProvidersManager,
) : Runnable {
    
    var pendingEvents: ArrayList<Event>? = null
    
    @Synchronized
    override fun run() {
        // A null list does nothing. Running under the instance lock keeps two concurrent runs from
        // interleaving.
        pendingEvents?.forEach { 
            eventsProvidersManager.addEvent(it)
        }
    }
}
