/*
 * Holds the host app's name, identifiers, version and SDK levels as one immutable value, which
 * SdkContext fills once from the package manager.
 */
package app.runtime

data class ApplicationInfo2(
    val appName: String,
    val packageName: String,
    val versionString: String,
    val versionCode: Long,
    val applicationId: String,
    val minSdkVersion: Int,
    val targetSdkVersion: Int,
    val compileSdkVersion: Int,
    val kotlinVersion: String
) {
    /**
     * The printed name is ApplicationInfo, not the class name.
     */
    override fun toString(): String =
        "ApplicationInfo(appName=$appName, packageName=$packageName, versionString=$versionString, " +
            "versionCode=$versionCode, applicationId=$applicationId, minSdkVersion=$minSdkVersion, " +
            "targetSdkVersion=$targetSdkVersion, compileSdkVersion=$compileSdkVersion, kotlinVersion=$kotlinVersion)"
}
