package services

import analytics.events.AdapterType

/** The SDK sides (DXA, PA) that a state change concerns, as state listeners receive them. */
typealias ElementData = Set<AdapterType>
