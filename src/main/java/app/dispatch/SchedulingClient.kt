package app.dispatch

/** A client whose work goes through [scheduler] (an app.schedulerimpl.SchedulerQueue). */
class SchedulingClient(@JvmField val scheduler: Any)
