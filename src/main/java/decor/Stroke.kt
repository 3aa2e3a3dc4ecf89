package decor

/** A border's width and brush (foundation's BorderStroke), under the name the compiled-form lambdas use. */
typealias Stroke = androidx.compose.foundation.BorderStroke
