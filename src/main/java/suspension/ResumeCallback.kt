package suspension

import kotlin.coroutines.Continuation

/** What a suspending call resumes with its result (Kotlin's Continuation). */
typealias ResumeCallback = Continuation<Any?>
