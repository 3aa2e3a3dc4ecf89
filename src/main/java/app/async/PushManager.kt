package app.async

import android.content.Context
import app.push.tasks.ActionHitTask
import app.push.tasks.ContextTask
import app.push.tasks.PushRequestTask2
import java.lang.ref.WeakReference
import java.util.concurrent.LinkedBlockingQueue

/**
 * The push handling's request queue: hits, events and device updates are queued as tasks and run
 * in order by [processQueue]. A device update is sent when the registration needs refreshing
 * (a changed country, subscription or key); while it runs the manager is [running].
 */
open class PushManager internal constructor() {

    /** The queued tasks; the callers know it as queue, eventQueue and taskQueue. */
    @JvmField
    val queue: LinkedBlockingQueue<Any> = LinkedBlockingQueue()

    @JvmField
    val eventQueue: LinkedBlockingQueue<Any> = queue

    @JvmField
    val taskQueue: LinkedBlockingQueue<Any> = queue

    /** True while a device update is being sent. */
    @JvmField
    var running = false

    /** True when the device's registration has to be sent again. */
    @JvmField
    var isRegistrationRequired = false

    /** Receives the tags that could not be sent. */
    @JvmField
    var listener: Any? = null

    @JvmField
    var itemsCallback: Any? = null

    /** The application context that the push handling works with, as [remember] keeps it. */
    @JvmField
    var context: Context? = null

    /** Runs the queued tasks in order until the queue is empty. */
    fun processQueue() {
        while (true) {
            when (val task = queue.poll() ?: return) {
                is ContextTask -> task.execute()
                is Runnable -> task.run()
            }
        }
    }

    /** Stops the device update that is running. */
    fun stop() {
        running = false
    }

    /** Sends the device update when the registration needs it, then runs what is queued. */
    fun refreshRegistration() {
        val context = context
        if (isRegistrationRequired && !running && context != null) {
            running = true
            queue.offer(PushRequestTask2(this, context))
        }
        processQueue()
    }

    /** The subscription changed: the registration is sent again. */
    fun syncSubscription(context: Context) {
        remember(context)
        isRegistrationRequired = true
        refreshRegistration()
    }

    /** The device's country changed: the registration is sent again. */
    fun onCountryChanged(context: Context) {
        remember(context)
        isRegistrationRequired = true
        refreshRegistration()
    }

    /** Reports that a push message was opened. */
    fun trackMessageOpen(context: Context, actionId: String?, messageId: String?, actionValue: Int?, extraValue: Int?, inbox: Boolean) {
        queue.offer(ActionHitTask(context, actionId, messageId, actionValue, extraValue, inbox))
        processQueue()
    }

    /** Reports a click on one of a push message's action buttons. */
    fun trackActionClick(context: Context, actionId: String?, messageId: String?, actionValue: Int?, extraValue: Int?, inbox: Boolean) {
        queue.offer(ActionHitTask(context, actionId, messageId, actionValue, extraValue, inbox))
        processQueue()
    }

    /** Keeps [context]'s application (a new application, as each test's, replaces the one kept). */
    protected fun remember(context: Context) {
        if (contextReference?.get() !== context.applicationContext) {
            contextReference = WeakReference(context.applicationContext)
        }
        this.context = contextReference?.get()
    }

    companion object {
        /** The application context that the push handling works with. */
        @JvmField
        var contextReference: WeakReference<Context>? = null

        @JvmStatic
        fun getInstance(): PushManager = DefaultValues.getInstance()
    }
}
