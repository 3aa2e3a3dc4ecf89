/*
 * Applies one SdkState in one of four ways chosen by kind. It can serialize the state's session
 * id, user id and identity into brace-wrapped text, or copy its persisted state onto another
 * state, either alone or paired with the copied value. It can also attach an AppVersionChangeEvent
 * to an event wrapper, and that event records a previous version only when one was observed.
 */
package webview2

import analytics.events.SdkState
import analytics.proto.ProtoWrapperS
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsCommonProtos$ApplicationInfo` as ApplicationInfo
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$Event` as Event
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEventsProtos$AppVersionChangeEvent` as AppVersionChangeEvent
import textutil.DimensionUtils

/**
 * `kind=0` appends the session id, user id and identity of [state] to the
 * given StringBuilder. `kind=1` copies the persisted state onto the given
 * state. `kind=2` does the same and returns the state with the copied value.
 * Any other kind sets an AppVersionChangeEvent on the given event builder.
 */
class StateUpdateFunction(
    val state: SdkState,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val params = p1 as StringBuilder
                val batch = state.buildBatch()
                // Safe calls leave any of the three values null when the batch or a link in its
                // chain is missing, and appendField receives that null.
                val sessionId = batch?.paEnvironment?.session?.sessionId?.toString()
                val userId = batch?.javascriptCompatibleUserId?.toString()
                val identity = batch?.identity
                params.append("{")
                // Separators are the percent-encoded comma %2C, so the result reads
                // {sessionId…%2CuserId…%2Cidentity…}, with each field's text formed by
                // appendField.
                val withSessionId = DimensionUtils.appendField(params, "sessionId", sessionId)
                    .append("%2C")
                val withUserId = DimensionUtils.appendField(withSessionId, "userId", userId)
                    .append("%2C")
                DimensionUtils.appendField(withUserId, "identity", identity)
                    .append("}")
                return params
            }
            1 -> {
                val sdkState = p1 as SdkState
                sdkState.persistedState = state.persistedState
                return sdkState
            }
            2 -> {
                val sdkState = p1 as SdkState
                sdkState.persistedState = state.persistedState
                // Returns a Pair of the updated state and the copied persisted value.
                return sdkState to state.persistedState
            }
            else -> {
                val wrapper = p1 as ProtoWrapperS
                val appVersionChangeBuilder =
                    AppVersionChangeEvent.newBuilder()
                val lastVersion = state.lastObservedAppVersion
                val infoBuilder = state.infoBuilder
                // Without a last observed version the event is still built and attached, only with
                // no previous version set.
                if (lastVersion != null) {
                    val appInfoBuilder = ApplicationInfo.newBuilder()
                    // Name and package come from the current app info while the version string is
                    // the last observed one, so the nested ApplicationInfo describes the earlier
                    // version.
                    val name = infoBuilder.getAppInfo().appName
                    appInfoBuilder.edit()
                    ApplicationInfo.applyName(appInfoBuilder.message, name)
                    val bundleIdentifier = infoBuilder.getAppInfo().packageName
                    appInfoBuilder.edit()
                    ApplicationInfo.applyBundleIdentifier(appInfoBuilder.message, bundleIdentifier)
                    appInfoBuilder.edit()
                    ApplicationInfo.applyVersionString(appInfoBuilder.message, lastVersion)
                    val appInfo = appInfoBuilder.build()
                    appVersionChangeBuilder.edit()
                    AppVersionChangeEvent.withPreviousVersion(appVersionChangeBuilder.message, appInfo)
                }
                val event = appVersionChangeBuilder.build()
                wrapper.edit()
                Event.applyAppVersionChange(wrapper.message, event)
                return Unit
            }
        }
    }
}
