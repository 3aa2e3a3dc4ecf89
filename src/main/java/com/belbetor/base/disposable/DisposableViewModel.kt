/*
 * A ViewModel base that collects Rx disposables handed to it through onReceive or addDisposable
 * and disposes the ones still active when the ViewModel is cleared. At construction it also picks
 * a ThemeType from the remote-config value app_theme.
 */
package com.belbetor.base.disposable

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.text.equals
import remoteconfig.RemoteConfigManager
import app.base.locale.SingleUseCallback
import theme.ThemeType

open class DisposableViewModel : ViewModel(), SingleUseCallback {

    val disposables = arrayListOf<Disposable>()


    var theme: ThemeType = ThemeType.NO_THEME

    init {
        // Theme name from remote config, matched ignoring case; falls back to NO_THEME.
        val value = RemoteConfigManager.remoteConfig.getString("app_theme").ifEmpty { "NO_THEME" }
        // For example, "no_theme" matches NO_THEME, and a name that matches no entry also ends up
        // as NO_THEME.
        theme = ThemeType.entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
            ?: ThemeType.NO_THEME
    }

    override fun onReceive(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun addDisposable(disposable: Disposable) = onReceive(disposable)

    override fun onCleared() {
        super.onCleared()

        disposables.forEach {
            // Disposables that are already disposed are skipped.
            if (!it.isDisposed) {
                it.dispose()
            }
        }

        // Clearing the list drops the references.
        disposables.clear()
    }
}
