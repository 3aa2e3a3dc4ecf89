/*
 * An immutable description of an SDK library, where build number and flavor are optional and
 * default to null.
 */
package app.runtime

data class SdkLibraryInfo(
    val name: String,
    val version: String,
    val platform: String,
    val buildNumber: Int? = null,
    val flavor: String? = null
) {
    override fun toString(): String =
        "SDKLibraryInfo(name=$name, version=$version, platform=$platform, buildNumber=$buildNumber, flavor=$flavor)"
}
