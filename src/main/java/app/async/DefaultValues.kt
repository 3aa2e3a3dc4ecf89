package app.async

import android.content.Context
import app.push.tasks.ActionHitTask

/**
 * The push manager as the push setup configures it: the batching switches, the public keys and
 * the store limits, and the calls that refresh the device's registration.
 */
class DefaultValues private constructor() : PushManager() {

    var tagBatching = 0
        private set
    var impBatching = 0
        private set
    var publicKeys: Set<String> = emptySet()
        private set
    var tagStoreLimit = 1000
        private set
    var impStoreLimit = 1000
        private set

    fun configure(context: Context, tagBatching: Int, impBatching: Int, publicKeys: Set<String>, tagStoreLimit: Int, impStoreLimit: Int) {
        remember(context)
        this.tagBatching = tagBatching
        this.impBatching = impBatching
        this.publicKeys = publicKeys
        this.tagStoreLimit = tagStoreLimit
        this.impStoreLimit = impStoreLimit
    }

    /** The stored device values changed (advertising id, referrer): the registration is sent again. */
    fun refresh(context: Context?) {
        if (context == null) return
        remember(context)
        isRegistrationRequired = true
        refreshRegistration()
    }

    /** New push keys were stored: the registration carries them to the server. */
    fun storeKeys(context: Context) {
        refresh(context)
    }

    /** Reports a push event (an open or a dismissal) for a message. */
    fun sendPushEvent(context: Context, actionId: String?, messageId: String?, actionValue: Int?, extraValue: Int?, inbox: Boolean) {
        taskQueue.offer(ActionHitTask(context, actionId, messageId, actionValue, extraValue, inbox))
        processQueue()
    }

    companion object {
        private val instance = DefaultValues()

        @JvmStatic
        fun getInstance(): DefaultValues = instance
    }
}
