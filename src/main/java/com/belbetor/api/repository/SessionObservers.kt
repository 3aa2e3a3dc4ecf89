package com.belbetor.api.repository

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

object SessionObservers {
    /**
     * The public properties expose the same instances typed as Observable; internal code reaches the
     * PublishSubject type through the mutable getters.
     */
    private val _logoutObserver = PublishSubject.create<Boolean>()
    val logoutObserver: Observable<Boolean> = _logoutObserver

    private val _globalDowntimeObserver = PublishSubject.create<Boolean>()
    val globalDowntimeObserver: Observable<Boolean> = _globalDowntimeObserver

    internal val mutableLogoutObserver: PublishSubject<Boolean>
        get() = _logoutObserver
    internal val mutableGlobalDowntimeObserver: PublishSubject<Boolean>
        get() = _globalDowntimeObserver
}
