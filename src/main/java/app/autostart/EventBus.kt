package app.autostart

import app.analytics.optin.ScreenEvent
import app.pool.ResultConsumer

/**
 * The legacy SDK's call queue. A call made through the public API is handed the running SDK
 * ([AutostartEvent]); calls made before the SDK has started wait here, in order, and run once it
 * has started.
 */
class EventBus {
    private val pending = ArrayList<ResultConsumer>()
    private var running: AutostartEvent? = null

    /**
     * Hands [consumer] the running SDK. Before the start it is kept for later when
     * [waitForStart] is set, and dropped otherwise.
     */
    fun execute(waitForStart: Boolean, consumer: ResultConsumer) {
        val sdk = synchronized(this) {
            val current = running
            if (current == null && waitForStart) {
                pending.add(consumer)
            }
            current
        }
        sdk?.let { consumer.accept(it) }
    }

    /** A scheduled call that takes the running SDK itself: queued like any other call. */
    fun execute(waitForStart: Boolean, consumer: app.handlers.SchedulerTaskConsumer<*, AutostartEvent>) {
        execute(waitForStart) { sdk -> consumer.accept(sdk as AutostartEvent?) }
    }

    /** Calls that only matter to a running SDK (touch events): dropped before the start. */
    fun post(consumer: ResultConsumer) {
        execute(false, consumer)
    }

    /** A screen name from the public API: the running SDK records it, or it waits for the start. */
    fun send(event: ScreenEvent) {
        execute(true) { sdk -> (sdk as AutostartEvent).screenEvents.add(event) }
    }

    /** The SDK has started: the calls that waited for it run now, in the order they came. */
    fun start(sdk: AutostartEvent) {
        val waiting = synchronized(this) {
            running = sdk
            ArrayList(pending).also { pending.clear() }
        }
        for (consumer in waiting) {
            consumer.accept(sdk)
        }
    }

    companion object {
        @JvmField
        val instance = EventBus()
    }
}
