package schedulers

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The scheduler the account requests run on: RxJava's I/O pool. */
object MainScheduler {
    @JvmField
    val background: Scheduler = Schedulers.io()

    @JvmField
    val scheduler: Scheduler = background
}
