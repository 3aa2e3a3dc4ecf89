package app.analytics

import session.tracking.EventDispatcher

/**
 * The event dispatcher is a stateless object (`session/tracking/EventDispatcher`): a call of it,
 * as `CcFactory` and `CcFactoryAlt` make, gives that object.
 */
internal operator fun EventDispatcher.invoke(): EventDispatcher = this
