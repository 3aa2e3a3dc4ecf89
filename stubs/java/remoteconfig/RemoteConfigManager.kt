// Stand-in for the app's remote config service (a hosted key/value configuration that can't be
// reached here). A value is set on this machine as the system property "remoteconfig.KEY"; a key
// never set reads as "", as the hosted service answers for a key it doesn't know.
package remoteconfig

object RemoteConfigManager {
    @JvmField
    val remoteConfig = RemoteConfigValues()

    class RemoteConfigValues {
        fun getString(key: String): String = System.getProperty("remoteconfig.$key") ?: ""
    }
}
