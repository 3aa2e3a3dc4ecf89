package app.core

import androidx.compose.runtime.State

/** Whether a resource (such as the emoji font) has loaded, as observable state. */
typealias ListenableFuture = State<Boolean>
