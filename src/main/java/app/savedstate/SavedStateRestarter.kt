/*
 * Hooks state restoration onto a lifecycle owner once, and only while the owner is still
 * INITIALIZED. Attach checks both rules and throws IllegalStateException if either fails. It runs
 * onAttach before adding an OnAttachObserver and sets attached last, so an onAttach that throws
 * leaves the restarter unattached.
 */
package app.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.SavedStateRegistryOwner
import observer.OnAttachObserver
import registry.StateRegistry

internal class SavedStateRestarter(
    private val owner: SavedStateRegistryOwner,
    private val onAttach: () -> Unit
) {
    private var attached = false
    val registry = StateRegistry()
    private val _providers: MutableMap<String, Any> =
        mutableMapOf()
    var restoredState: Bundle? = null

    private var restored = false

    var isRestartEnabled = true

    fun attach() {

        check(owner.lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }
        check(!attached) { "SavedStateRegistry was already attached." }

        onAttach()

        owner.lifecycle.addObserver(OnAttachObserver(2, this))

        attached = true
    }

}
