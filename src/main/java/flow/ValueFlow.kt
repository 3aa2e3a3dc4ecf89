package flow

import kotlinx.coroutines.flow.MutableStateFlow

/** A state flow of any value: the data store's current state (SwitchingCallback). */
typealias ValueFlow = MutableStateFlow<Any?>
