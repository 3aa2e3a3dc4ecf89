package com.belbetor.api.repository

object SessionObservers {
    /**
     * The public properties expose the same instances typed as Hh.b_2; internal code reaches the
     * Yh.b_2 type through the mutable getters.
     */
    private val _logoutObserver = Yh.b_2<Boolean>()
    val logoutObserver: Hh.b_2<Boolean> = _logoutObserver

    private val _globalDowntimeObserver = Yh.b_2<Boolean>()
    val globalDowntimeObserver: Hh.b_2<Boolean> = _globalDowntimeObserver

    internal val mutableLogoutObserver: Yh.b_2<Boolean>
        get() = _logoutObserver
    internal val mutableGlobalDowntimeObserver: Yh.b_2<Boolean>
        get() = _globalDowntimeObserver
}
