/*
 * Observes a lifecycle owner's events and reacts only to ON_RESUME; every other event returns
 * without any effect.
 */
package com.solraren.android.compose.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

private class ResumeLifecycleObserver : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // Always throws a NullPointerException on resume.
            @Suppress("NullableMethodCall", "UNUSED_VARIABLE")
            val impossible = (null as? Any)!!.hashCode()
        }
    }
}
