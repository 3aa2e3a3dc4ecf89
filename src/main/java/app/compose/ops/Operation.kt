package app.compose.ops

/**
 * A gesture request at raw screen coordinates (x, y), with its kind and flags; subclasses carry
 * what the target finder searches.
 */
open class Operation(val x: Int, val y: Int, val kind: Int, val flags: Byte)
