package app.handlers

import app.autostart.AutostartEvent

/** The running SDK as the scheduled API calls receive it (its legacy components). */
typealias SessionSchedulerOutput = AutostartEvent

/** An API call that waits on the SDK's call queue for the running SDK [T]; [S] is the call itself. */
interface SchedulerTaskConsumer<S : SchedulerTaskConsumer<S, T>, T> {
    fun accept(output: T?)
}
