package runtime

/** A value held as Compose state, under the name the compiled-form lambdas capture it by. */
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
