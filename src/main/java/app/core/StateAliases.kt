package app.core

import androidx.compose.runtime.State

/** Compose runtime's `State`, as the compiled code names it. */
typealias i1_2 = State<*>
