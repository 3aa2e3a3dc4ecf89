package app.belbetor.callbacks

import J.H_2
import J.c_2

/**
 * Hands the source to H_2.l with zero as the second argument.
 */
suspend fun `SuspendDelayLambda`(source: c_2) {
	H_2.l(source, 0)
}
