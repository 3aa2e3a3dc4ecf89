/*
 * Holds the OS version, language, app version and version code as strings.
 */
package app.torrilix.data

data class AppGeneralInfo(
    val osVersion: String,
    val language: String,
    val appVersion: String,
    val versionCode: String,
)
