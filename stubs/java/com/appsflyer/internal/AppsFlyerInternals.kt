// Stand-in for internal task classes of the attribution vendor's SDK (not served here), as the
// app's dispatch hub posts them: an intent handed to the SDK, an error report, a task run for a
// request. Like AppsFlyerLib's stand-in, nothing is sent anywhere.
package com.appsflyer.internal

import android.content.Context
import android.content.Intent
import android.util.Log

/** Takes the intents (deep links, referrers) that the app hands to the SDK. */
class AFa1tSDK {
    /** The intents handed in so far, oldest first. */
    val intents: MutableList<Intent> = mutableListOf()

    companion object {
        @JvmStatic
        fun b(receiver: AFa1tSDK, context: Context, intent: Intent) {
            synchronized(receiver.intents) { receiver.intents.add(intent) }
        }
    }
}

/** Reports the SDK's errors to the log. */
class AFd1uSDK {
    companion object {
        @JvmStatic
        fun a(reporter: AFd1uSDK, error: Throwable, message: String) {
            Log.w("AppsFlyer", message, error)
        }
    }
}

/** A request of the SDK's task queue. */
class AFi1aSDK

/** Runs the SDK's queued tasks. */
class AFj1sSDK {
    companion object {
        @JvmStatic
        fun d(queue: AFj1sSDK, request: AFi1aSDK, task: Runnable) {
            task.run()
        }
    }
}
