package com.solraren.api.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

/**
 * ResumeObserverEffect is the body of a disposable effect: when invoked on a [DisposableEffectScope] it adds a
 * [ScreenTrackingResumeObserver] to the given [lifecycleOwner] and returns a result that removes it on dispose.
 * The [onResume] lambda is called when the Resumed state has been dispatched.
 */
class ResumeObserverEffect(private val lifecycleOwner: LifecycleOwner, private val onResume: () -> Unit) :
    (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = ScreenTrackingResumeObserver(onResume)
        // Lifecycle replays missed events to a new observer, so an owner that is already resumed
        // triggers onResume at once.
        lifecycleOwner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() {
                // Removing this same instance stops callbacks after disposal, so a restarted
                // effect never leaves two observers attached.
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }
}
