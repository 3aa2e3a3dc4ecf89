package app.slots

/**
 * Carries the slot click callback that a last-played/favourite row reports to: d is the callback
 * (called with the slot and the favourite flag, or null for a plain tap).
 */
class SlotListener(@JvmField val d: Any?)
