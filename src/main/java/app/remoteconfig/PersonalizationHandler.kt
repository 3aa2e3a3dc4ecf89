package app.remoteconfig

import app.inject.LazyProvider

/** Logs personalization assignments of remote config values to analytics. */
class PersonalizationHandler(@JvmField val state: State) {
    /** The analytics connector's provider, and the choice logged last for each arm key. */
    class State(@JvmField val analyticsProvider: LazyProvider) {
        @JvmField
        val loggedChoices: MutableMap<String, String> = HashMap()
    }
}
