package app.analytics2

import app.analytics3.EventTracker
import app.debuglog.Logger2
import app.network.detection.DeviceInfo
import app.runtime.SdkLibraryInfo

internal class ScreenOrientationHandler(private val deviceInfo: DeviceInfo, private val eventSource: EventTracker, private val libraryInfo: SdkLibraryInfo)
{
    /**
     * Logs under the fixed tag ScreenOrientationChangeHandler rather than the class name.
     */
    private val logger: Logger2 = Logger2("ScreenOrientationChangeHandler")

}
