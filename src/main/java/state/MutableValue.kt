package state

import androidx.compose.runtime.MutableState

/** A snapshot state that the hubs read and write as a plain value (Compose's MutableState). */
typealias MutableValue = MutableState<Any?>
