package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** A running task that can be cancelled with a cause (a coroutine Job). */
typealias CancellableTask = Job

/** The scope that menu and selection tasks are launched in (a CoroutineScope). */
typealias TaskScope = CoroutineScope
