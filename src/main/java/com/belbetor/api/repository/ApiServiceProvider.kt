package com.belbetor.api.repository

/**
 * What builds the API clients of one DefaultApiService; its companion hands the screens the
 * events that the clients' interceptors publish.
 */
interface ApiServiceProvider {
    companion object {
        /** A session that the server ended (HTTP 401/407 or body code 126). */
        fun logoutEvents() = SessionObservers.logoutObserver

        /** A global downtime (HTTP 519). */
        fun tokenEvents() = SessionObservers.globalDowntimeObserver
    }
}
