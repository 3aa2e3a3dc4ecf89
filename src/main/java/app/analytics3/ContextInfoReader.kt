/*
 * Builds a ContextInfo proto from the device's current display metrics, configuration, default
 * locale and default time zone. The screen dimensions are filled in their own builder, then built
 * and set on the context builder. Each builder is put in edit mode before its message is written
 * to.
 */
package app.analytics3

import analytics.events.SdkState
import analytics.proto.ScreenOrientation
import android.content.Context
import android.content.res.Configuration
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsContextProtos$ContextInfo` as ContextInfo
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsContextProtos$ScreenDimensions` as ScreenDimensions
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Reads the context an event happens in (language, time zone, screen dimensions) for
 * EventCollector, which merges it into the event's header.
 */
internal object ContextInfoReader {
    fun read(context: Context, state: SdkState, timestamp: Date): ContextInfo {
        val metrics = context.resources.displayMetrics
        val dimensionsBuilder = ScreenDimensions.newBuilder()
        dimensionsBuilder.edit()
        val dimensions = dimensionsBuilder.message
        ScreenDimensions.setWidthOf(dimensions, metrics.widthPixels)
        ScreenDimensions.setHeightOf(dimensions, metrics.heightPixels)
        ScreenDimensions.setPixelDensityOf(dimensions, metrics.density)
        // getIdentifier returns 0 when the platform has no such resource, so the status bar height
        // falls back to 0 instead of reading a dimension with an invalid id.
        val statusBarId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        ScreenDimensions.setStatusBarHeightOf(dimensions, if (statusBarId > 0) context.resources.getDimensionPixelSize(statusBarId) else 0)
        // Any orientation other than portrait or landscape, such as an undefined one, maps to the
        // unknown value.
        ScreenDimensions.setOrientationOf(
            dimensions,
            when (context.resources.configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> ScreenOrientation.SCREEN_ORIENTATION_PORTRAIT
                Configuration.ORIENTATION_LANDSCAPE -> ScreenOrientation.SCREEN_ORIENTATION_LANDSCAPE
                else -> ScreenOrientation.SCREEN_ORIENTATION_UNKNOWN
            }
        )
        val builder = ContextInfo.newBuilder()
        builder.edit()
        val info = builder.message
        // toLanguageTag gives a BCP 47 tag, for example "en-US".
        ContextInfo.setLanguageCodeOf(info, Locale.getDefault().toLanguageTag())
        ContextInfo.setTimezoneIdOf(info, TimeZone.getDefault().id)
        ContextInfo.setScreenDimensionsOf(info, dimensionsBuilder.build() as ScreenDimensions)
        return builder.build() as ContextInfo
    }
}
