/*
 * Records one screen view into the shared SDK state and fills the bridge object with what was
 * derived from it. When neither tracking service is in TRACKING mode it sets the recorded flag to
 * false and leaves the state unchanged. Otherwise it extends the session, bumps the screen counter
 * and builds a screenview proto from either an autocaptured or a manual event. From that proto it
 * builds a DXA screen view and a pageview, each only when its own service is tracking. It then
 * refreshes the user batch and attribution, and reports success through the shared boolean
 * reference.
 */
package app.config.store

import analytics.events.AutocapturedEvent
import analytics.events.CustomVariable
import analytics.events.DxaScreenView
import analytics.events.ManualEvent
import analytics.events.PageviewInfo
import analytics.events.SdkState
import analytics.events.NorlaVoBridge
import analytics.events.TrackingState
import app.proto.convert.convertStateMap
import app.proto.convert.toUnifiedValue
import app.proto.identifier.generateEventIdentifier
import app.runtime.Logger
import app.time.toDate
import app.time.toTimestamp
import app.util.AppUtils
import com.solraren.proto.state.v1.State
import com.solraren.proto.state.v1.copy
import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsCommonProtos
import com.solraren.proto.unifiedanalytics.ingest.v1.screenCustomVariable
import com.solraren.proto.unifiedanalytics.ingest.v1.screenviewInfo
import com.solraren.proto.unifiedanalytics.ingest.v1.value as unifiedValue
import java.util.Date
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Runs as a one-argument callback over SdkState; its outcome goes out through recorded.element and
 * the fields it sets on screenViewInput.
 */
class ScreenViewRecorder(
    val recorded: Ref.BooleanRef,
    val screenViewInput: NorlaVoBridge,
    val timeMillis: Long
) : Lambda<Unit>(1),
    Function1<SdkState, Unit> {

    override fun invoke(state: SdkState) {
        val sdkUser = state.buildBatch()
        Logger.debug(
            "PRE CHANGE sdkUser?.dxaProject?.session?.lastScreenView: ${sdkUser?.dxaProject?.session?.lastScreenView}"
        )

        val sdkUser2 = state.buildBatch()
        // Logged only; null when there is no paEnvironment session.
        val hasTrackedPageview = sdkUser2?.paEnvironment?.session?.let {
            it.lastPageviewInfo.time != it.unattributedScreenViewId
        }

        Logger.debug(
            "PRE CHANGE sdkUser?.paEnvironment?.session?.hasTrackedPageview: $hasTrackedPageview"
        )

        // Either service alone is enough; with trackingState TRACKING and serviceState off, the
        // screen view is still recorded, but only the DXA view is built.
        val shouldRecordScreenView = state.trackingState == TrackingState.TRACKING ||
                state.serviceState == TrackingState.TRACKING
        if (!shouldRecordScreenView) {
            Logger.debug("RecordScreenView: No service is in TRACKING mode. Exiting.")
            // Returning here leaves the session, counter and bridge untouched, so the caller can
            // tell from the flag that nothing was recorded.
            recorded.element = false
            return
        }

        // The session is extended before the counter is bumped, so the new count and timestamp
        // land in the current session.
        state.extendOrCreateSession(timeMillis)

        // Increment the session's screen count and stamp the time of this screen view.
        var updatedScreenCount = 0L
        state.protoState = state.protoState.copy {
            user = user.copy {
                session = session.copy {
                    screenCount = screenCount + 1L
                    lastScreenViewTimestamp = timeMillis.toTimestamp()
                }
            }
            // Read inside the copy builder after session was reassigned, so this is the
            // incremented value, e.g. 4 becomes 5.
            updatedScreenCount = user.session.screenCount
        }
        if (state.protoState.hasUser() && updatedScreenCount == 0L) {
            Logger.warn(
                "UpdateAndGetScreenCount: screenCount is 0 after user session update for user " +
                        "${state.protoState.user.javascriptCompatibleUserId}, this might indicate an issue."
            )
        }

        val contextInfo = screenViewInput.contextInfo
        val info = screenviewInfo {
            id = generateEventIdentifier(UnifiedAnalyticsCommonProtos.EventIdentifier.newBuilder())
            // Uses the count just incremented, so this view's number matches the session's
            // screenCount.
            screenNumber = state.protoState.user.session.screenCount.toInt()
            screenStartTime = Date(timeMillis).time.toTimestamp()

            when (contextInfo) {
                is AutocapturedEvent -> {
                    contextInfo.properties.componentOrClassName?.let { screenName = it }
                    // The title is copied only when web view instrumentation is enabled in the
                    // effective configuration.
                    if (state.effectiveConfig.configuration.features.isWebViewInstrumented) {
                        contextInfo.properties.title?.let { title = it }
                    }
                    contextInfo.properties.screenviewUri?.let { uri ->
                        url = AppUtils.toUrlProto(uri)
                    }
                    sourceProperties.putAll(
                        convertStateMap(
                            contextInfo.properties.sourceProperties
                        )
                    )
                    // Autocaptured properties carry no index, so each variable keeps the proto's
                    // default index.
                    customVariables.addAll(contextInfo.properties.properties.map { (k, v) ->
                        screenCustomVariable {
                            name = k
                            value = v.toUnifiedValue()
                        }
                    })
                }

                is ManualEvent -> {
                    contextInfo.properties.screenName?.let { screenName = it }
                    contextInfo.properties.screenviewUri?.let { uri ->
                        url = AppUtils.toUrlProto(uri)
                    }
                    // Manual variables keep their own index and always hold a string value.
                    customVariables.addAll(contextInfo.properties.customVariables.map { variable ->
                        screenCustomVariable {
                            index = variable.index
                            name = variable.name
                            value = unifiedValue {
                                string = variable.value
                            }
                        }
                    })
                }
            }

            // Set for both event kinds, from the state and the event's screen name.
            val rawScreenUrl = AppUtils.buildDxaScreenUrl(state, contextInfo.screenName())
            dataEncodingUrl = rawScreenUrl
        }
        screenViewInput.screenviewInfo = info
        // Taken after the session update, so the header reflects the new screen count.
        screenViewInput.batchHeader = state.buildBatch()?.partialBatchHeader

        if (state.trackingState == TrackingState.TRACKING) {
            screenViewInput.dxaScreenView = DxaScreenView(
                screenTime = info.screenStartTime.toDate(),
                screenNumber = info.screenNumber.toLong(),
                screenName = contextInfo.screenName(),
                customVariables = info.customVariablesList.mapNotNull {
                    // Variables with a negative index are left out of the DXA view but stay in the
                    // screenview proto.
                    if (it.index < 0) {
                        return@mapNotNull null
                    }
                    CustomVariable(
                        index = it.index,
                        name = it.name,
                        value = it.value.string
                    )
                },
                screenUrl = contextInfo.uri,
                trackingInfo = contextInfo,
            )
        }

        if (state.serviceState == TrackingState.TRACKING) {
            screenViewInput.pageview = PageviewInfo(
                id = info.id.javascriptCompatibleId,
                time = info.screenStartTime,
                screenName = info.screenName.takeIf { info.hasScreenName() },
                title = info.title.takeIf { info.hasTitle() },
                screenUri = contextInfo.uri,
                customVariables = info.customVariablesList
                    .distinctBy { it.name }
                    .associate { it.name to State.Value.newBuilder().setString(it.value.string).build() },
                sourceProperties = info.sourcePropertiesMap.mapValues {
                    State.Value.newBuilder().setString(it.value.string).build()
                },
                trackingInfo = contextInfo,
            )
        }

        // sdkUser is set before attributionState() is called on the bridge, then rebuilt after
        // updateFields so the bridge ends with the updated state.
        screenViewInput.sdkUser = state.buildBatch()
        state.attributionState = screenViewInput.attributionState()
        state.updateFields(timeMillis)
        screenViewInput.sdkUser = state.buildBatch()
        // Set to true only after every update above has run.
        recorded.element = true
    }
}
