package app.loader

import app.runtime.SdkLibraryInfo

/** A screen view sent through the API: the screen's name, its custom variables (index, name, value), the sending library and the load time. */
data class ScreenViewEvent(
    val screenName: String,
    val customVariables: List<Triple<Int, String, String>>,
    val sourceLibraryInfo: SdkLibraryInfo?,
    val loadTimeMs: Long,
)
