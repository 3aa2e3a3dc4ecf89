package app.counters

import java.util.concurrent.atomic.AtomicInteger

/** A thread-safe count (an AtomicInteger). */
typealias Counter = AtomicInteger

/** Holds the count of work in progress; deferred actions run only while it reads zero. */
class CounterHolder(@JvmField val counter: Counter = Counter())
