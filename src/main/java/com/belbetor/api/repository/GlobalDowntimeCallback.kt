package com.belbetor.api.repository

/**
 * Handed to the HTTP clients' downtime interceptor: a global downtime (HTTP 519) is published to
 * the screens through SessionObservers.globalDowntimeObserver.
 */
class GlobalDowntimeCallback : (Boolean) -> Unit {
    override fun invoke(down: Boolean) {
        SessionObservers.mutableGlobalDowntimeObserver.onNext(down)
    }
}
