/*
 * Returns a new EventDispatcher per call, after first reading Registry.shared.
 */
package app.analytics

import core.Registry
import session.tracking.EventDispatcher

object CcFactory : Function0<EventDispatcher> {
  override fun invoke(): EventDispatcher {
    // Ensures Registry is initialized
    Registry.shared
    return EventDispatcher()
  }
}
