package material

import sdk.init.CoreComponents

/** An init-complete callback tagged with [index]: hands the ready core components on to [callback]. */
class IndexedCallback(val index: Int, val callback: (CoreComponents) -> Unit) : (CoreComponents) -> Unit {
    override fun invoke(core: CoreComponents) {
        callback(core)
    }
}
