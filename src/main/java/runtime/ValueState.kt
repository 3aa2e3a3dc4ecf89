package runtime

/** A value that Compose reads as state: Compose's own. */
typealias ValueState = androidx.compose.runtime.State<*>
