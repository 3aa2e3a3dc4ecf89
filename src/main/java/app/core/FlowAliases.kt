package app.core

import kotlinx.coroutines.flow.Flow

/** kotlinx.coroutines' `Flow`, as the compiled code names it. */
typealias g0_2 = Flow<*>
