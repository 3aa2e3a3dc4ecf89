package settings

/** Settings as cached: they hold until [expiresAtMillis]. */
class Settings(val expiresAtMillis: Long, val cacheDurationSeconds: Int)

/** What a settings request names: the app and its build. */
class SettingsRequest(val googleAppId: String, val buildVersion: String)
