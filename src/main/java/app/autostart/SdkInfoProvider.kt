package app.autostart

import app.runtime.SdkLibraryInfo

/** The library info of the legacy (experience analytics) SDK that its events are sent with. */
object SdkInfoProvider {
    private val legacyLibraryInfo = SdkLibraryInfo("csq", "1.11.2", "android")

    @JvmStatic
    fun sdkLibraryInfo(): SdkLibraryInfo = legacyLibraryInfo

    @JvmStatic
    fun provide(): SdkLibraryInfo = legacyLibraryInfo
}
