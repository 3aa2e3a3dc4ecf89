package webbinding

import webstate.InjectionState

/** Binds the web view injector to the SDK's image loader, config and injection state. */
class InjectorBinding(val flagHost: Any, val config: Any, val state: InjectionState) {
    companion object
}
