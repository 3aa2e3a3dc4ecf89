/*
 * Holds the device info, event tracker and library info that a screen orientation handler works
 * with, plus a tagged logger.
 */
package app.analytics2

import app.analytics3.EventTracker
import app.debuglog.Logger2
import app.network.detection.DeviceInfo
import app.runtime.SdkLibraryInfo

internal class ScreenOrientationHandler(internal val deviceInfo: DeviceInfo, internal val eventTracker: EventTracker, internal val libraryInfo: SdkLibraryInfo)
{
    internal val logger: Logger2 = Logger2("ScreenOrientationChangeHandler")

}
