package handoff

/** Hands one value from the side that sets it to the side that reads it. */
class Holder(@JvmField var value: Any? = null)
