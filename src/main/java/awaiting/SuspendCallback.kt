package awaiting

import kotlin.coroutines.Continuation

/** The continuation that a suspending call resumes with its result. */
typealias SuspendCallback = Continuation<Any?>
