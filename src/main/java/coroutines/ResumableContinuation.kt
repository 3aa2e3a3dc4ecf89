package coroutines

import kotlin.coroutines.Continuation

/** The suspended caller of a request, resumed with its body or its failure. */
typealias ResumableContinuation = Continuation<Any?>
