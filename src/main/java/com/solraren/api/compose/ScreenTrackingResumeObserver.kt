package com.solraren.api.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * ScreenTrackingResumeObserver implements the [LifecycleEventObserver] interface.
 * It invokes [onResumeAction] each time the observed [LifecycleOwner] dispatches [Lifecycle.Event.ON_RESUME].
 */
internal class ScreenTrackingResumeObserver(private val onResumeAction: () -> Unit) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_RESUME runs the action, so each return to the foreground after a pause runs it
        // again.
        if (event == Lifecycle.Event.ON_RESUME) {
            onResumeAction()
        }
    }
}
