package app.dispatch2

/** A scrollable's state as the Compose summaries keep it: foundation's ScrollableState. */
typealias ScrollableState = androidx.compose.foundation.gestures.ScrollableState
