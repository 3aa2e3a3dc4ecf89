/*
 * Applies one update, chosen by an integer kind, to the object passed to invoke, and the meaning
 * of payload and data is fixed per kind. Kind 0 reads a JavaScript error from JSON and attaches a
 * built error event to a ProtoWrapperS. Kind 1 enables in-app features on an SdkState after config
 * and key checks. Kind 2 stores a remote configuration with expiry metadata and may extend the
 * active session. Any other kind handles a client or plugin version change. SdkState branches
 * replace persistedState with rebuilt builder copies, then call updateFields(timestamp).
 */
package app.analytics

import analytics.events.AdapterType
import analytics.events.SdkState
import analytics.events.TrackingState
import analytics.proto.ProtoWrapperS
import app.config.store.StateManager
import app.messaging.util.MessagingUtils
import app.proto.builder.MessageWrapperO
import app.proto.builder.SdkSessionWrapper
import app.runtime.Logger2
import audio.AudioManagerUtils
import com.solraren.proto.state.v1.*
import com.solraren.proto.state.v1.*
import com.solraren.proto.unifiedanalytics.ingest.v1.*
import com.solraren.proto.unifiedanalytics.ingest.v1.*
import org.json.JSONObject

/**
 * Applies one of several updates, selected by [kind], to the value it is invoked with.
 */
class StateUpdater private constructor(
  private val kind: Int,
  private val timestamp: Long,
  private val payload: Any?,
  private val data: Any?,
) : Function1<Any?, Unit> {

  /**
   * Builds the kind 0 updater: the StateManager goes into payload and the JSON into data, the
   * order in which the kind 0 branch casts them back.
   */
  constructor(timestamp: Long, stateManager: StateManager, json: JSONObject) : this(0, timestamp, stateManager, json)

  /**
   * Serves kinds 1, 2 and the version branch, with an argument order that differs from the primary
   * constructor. data holds the string (user id, etag or version) and payload holds the branch
   * object (activation key, remote configuration or AdapterType). If kind 0 is passed here, the
   * kind 0 branch fails when casting data to JSONObject.
   */
  constructor(data: String, timestamp: Long, kind: Int, payload: Any?) : this(kind, timestamp, payload, data)

  /**
   * The expected type of value depends on kind: ProtoWrapperS for 0 and SdkState for the rest. A
   * mismatch throws ClassCastException at the first cast, before anything is written.
   */
  override fun invoke(value: Any?) {
    when (kind) {

      0 -> { // WebView JavaScript error
        val event = value as ProtoWrapperS
        val sdkState = payload as StateManager
        val payloadJson = data as JSONObject
        val errorBuilder = `UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent`.newBuilder()
        // relativeTime is timestamp minus the last screen view time; for example, 10_500 against
        // 10_000 gives 500. An error stamped before the last screen view gives a negative value,
        // which is passed on as is.
        val baseTime = MessagingUtils.dateFromTimestamp(sdkState.currentState().persistedState.user.session.lastScreenViewDate).time
        val relativeTime = timestamp - baseTime
        errorBuilder.edit()
        `UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent`.withTimeSinceLastScreenviewMs(
          errorBuilder.message as `UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent`,
          relativeTime,
        )
        // opt returns null for a missing key, and the safe cast turns a non-string into null, so
        // both cases send an empty string; filename and pageUrl follow the same rule.
        val message = (payloadJson.opt("message") as? String) ?: ""
        errorBuilder.edit()
        `UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent`.withErrorMessage(
          errorBuilder.message as `UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent`,
          message,
        )
        val filename = (payloadJson.opt("filename") as? String) ?: ""
        errorBuilder.edit()
        `UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent`.withFilename(
          errorBuilder.message as `UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent`,
          filename,
        )
        // Any JSON number is accepted and truncated by toInt, so 12.9 becomes 12. A missing or
        // non-numeric lineno gives 0, and colno follows the same rule.
        val lineNumber = (payloadJson.opt("lineno") as? Number)?.toInt() ?: 0
        errorBuilder.edit()
        `UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent`.withLineNumber(
          errorBuilder.message as `UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent`,
          lineNumber,
        )
        val columnNumber = (payloadJson.opt("colno") as? Number)?.toInt() ?: 0
        errorBuilder.edit()
        `UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent`.withColumnNumber(
          errorBuilder.message as `UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent`,
          columnNumber,
        )
        val pageUrl = (payloadJson.opt("pageUrl") as? String) ?: ""
        errorBuilder.edit()
        `UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent`.withPageUrl(
          errorBuilder.message as `UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent`,
          pageUrl,
        )
        // Source is always "webview"
        errorBuilder.edit()
        `UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent`.withSource(
          errorBuilder.message as `UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent`,
        )
        // The finished error goes with the event's message to applyJavascriptError after
        // event.edit(). invoke returns nothing, so the effect lives in the wrapper.
        val errorEvent = errorBuilder.build() as `UnifiedAnalyticsEventsProtos$CodeBasedErrorEvent`
        event.edit()
        `UnifiedAnalyticsEnvelopeProtos$Event`.applyJavascriptError(event.message as `UnifiedAnalyticsEnvelopeProtos$Event`, errorEvent)
      }

      1 -> { // Enable In-App features
        // payload is the offered activation key and data is the user id; both are stored only if
        // every check below passes.
        val state = value as SdkState
        val activationKey = payload as String
        val userId = data as String

        // If already enabled, do nothing.
        if (state.isInAppActivated()) {
          Logger2.debug("attemptToEnableInAppFeatures: Already enabled. Exiting.")
          return
        }

        // Check if in-app features are configured to be enabled.
        val inAppConfig = state.projectConfig.getInAppConfig()
        if (!inAppConfig.getEnabled()) {
          Logger2.warn("attemptToEnableInAppFeatures: In-App features disabled in config.")
          return
        }

        // Check if the provided activation key matches.
        if (activationKey != inAppConfig.getActivationKey()) {
          Logger2.warn("attemptToEnableInAppFeatures: Incorrect activation key provided.")
          return
        }

        // All checks passed, proceed with enabling.
        Logger2.info("attemptToEnableInAppFeatures: Conditions met. Enabling In-App features.")
        // The in-app features are copied and given the key and user id, then set on a copy of the
        // persisted state, which replaces state.persistedState.
        val stateBuilder = state.persistedState.toBuilder() as SdkStateBuilder
        val inAppBuilder = stateBuilder.getInAppFeatures().toBuilder() as SdkStateBuilderJ
        // Activation key
        inAppBuilder.edit()
        `State$SdkState`.InAppFeatures.setActivationKeyOf(inAppBuilder.message as `State$SdkState`.InAppFeatures, activationKey)
        // User id
        inAppBuilder.edit()
        `State$SdkState`.InAppFeatures.setUserIdOf(inAppBuilder.message as `State$SdkState`.InAppFeatures, userId)
        val inAppFeatures = inAppBuilder.build() as `State$SdkState`.InAppFeatures
        stateBuilder.edit()
        `State$SdkState`.setInAppFeaturesOf(stateBuilder.message as `State$SdkState`, inAppFeatures)
        state.persistedState = stateBuilder.build() as `State$SdkState`
        // updateFields runs only on this success path; the three early returns skip it.
        state.updateFields(timestamp)
      }

      2 -> { // Update remote config
        val sdkState = value as SdkState
        val remoteConfig = payload as `RemoteConfig$RemoteConfiguration`
        val etag = data as String
        // Both values are read before persistedState is replaced, so the check further down
        // compares the values from before this configuration with those after it.
        val wasCsProjectIdNull = sdkState.csProjectId == null
        val previousSessionTimeout = sdkState.sessionTimeout

        val builder = sdkState.persistedState.toBuilder() as SdkStateBuilder

        val sample = remoteConfig.getProjectConfigurations().getProjectConfig().getSample()
        // A new DxaSampleValue in [0, 1) is drawn only when the incoming sample differs from the
        // current project config's; an unchanged sample keeps the stored value.
        if (sample != sdkState.projectConfig.getSample()) {
          // if the sample rate has changed, update the DxaSampleValue
          val sampleValue = kotlin.random.Random.nextDouble()
          builder.edit()
          `State$SdkState`.setDxaSampleValueOf(builder.message as `State$SdkState`, sampleValue)
        }

        // Update remote configuration
        builder.edit()
        `State$SdkState`.setRemoteConfigurationOf(builder.message as `State$SdkState`, remoteConfig)

        val metadataBuilder = `RemoteConfig$ConfigMetadata`.newBuilder()
        // Etag
        metadataBuilder.edit()
        `RemoteConfig$ConfigMetadata`.assignEtag(metadataBuilder.message as `RemoteConfig$ConfigMetadata`, etag)
        // Expiration timestamp, 7 days ahead
        val expirationTimestamp = MessagingUtils.timestampFromMillis(timestamp + 7 * 24 * 60 * 60 * 1000L)
        metadataBuilder.edit()
        `RemoteConfig$ConfigMetadata`.assignExpirationTimestamp(metadataBuilder.message as `RemoteConfig$ConfigMetadata`, expirationTimestamp)
        // Timestamp
        val configTimestamp = MessagingUtils.timestampFromMillis(timestamp)
        metadataBuilder.edit()
        `RemoteConfig$ConfigMetadata`.assignTimestamp(metadataBuilder.message as `RemoteConfig$ConfigMetadata`, configTimestamp)
        val metadata = metadataBuilder.build() as `RemoteConfig$ConfigMetadata`
        builder.edit()
        `State$SdkState`.setConfigMetadataOf(builder.message as `State$SdkState`, metadata)
        sdkState.persistedState = builder.build() as `State$SdkState`

        // The session is touched only if csProjectId was null before and sessionTimeout changed,
        // for example from 1,800,000 to 3,600,000. When csProjectId was already set, a timeout
        // change leaves the session alone.
        if (wasCsProjectIdNull && previousSessionTimeout != sdkState.sessionTimeout) {
          val newSessionTimeout = sdkState.sessionTimeout
          Logger2.debug("Updating session timeout from $previousSessionTimeout to $newSessionTimeout")

          if (sdkState.isSessionActive(timestamp)) {
            // Extend session if active
            val sdkStateBuilder = sdkState.persistedState.toBuilder() as SdkStateBuilder
            val sdkUser = (sdkStateBuilder.message as `State$SdkState`).getUser()

            val sessionTimeout = sdkState.sessionTimeout
            val userBuilder = sdkUser.toBuilder() as MessageWrapperO
            val userDsl = SdkUserDsl(userBuilder)
            // Without a session or an expiration date, the user is rebuilt unchanged and only
            // reassigned.
            if ((userBuilder.message as `State$SdkUser`).hasSession() && userDsl.session.hasExpirationDate()) {
              val session = userDsl.session
              // Use the last event date, falling back to the session start time
              val lastEventTimestamp = (if (session.hasLastEventDate()) session.getLastEventDate() else null)
                ?: userDsl.session.getTime()

              // The new expiry is the last activity time plus the new timeout; for example,
              // 1,000,000 plus 3,600,000 gives 4,600,000. If the timeout shrank, this can be
              // earlier than the old expiry.
              val newSessionExpirationDate = MessagingUtils.dateFromTimestamp(lastEventTimestamp).time + sessionTimeout
              val sessionBuilder = userDsl.session.toBuilder() as SdkSessionWrapper
              val expirationDate = MessagingUtils.timestampFromMillis(newSessionExpirationDate)
              sessionBuilder.edit()
              `State$SdkSession`.setExpirationDateOf(sessionBuilder.message as `State$SdkSession`, expirationDate)
              userDsl.session = sessionBuilder.build() as `State$SdkSession`
            }
            val updatedUser = userDsl.build()
            sdkStateBuilder.edit()
            `State$SdkState`.setUserOf(sdkStateBuilder.message as `State$SdkState`, updatedUser)
            sdkState.persistedState = sdkStateBuilder.build() as `State$SdkState`
          }
        }

        // Runs on every kind 2 call, after all writes, whether or not the session changed.
        sdkState.updateFields(timestamp)
      }

      else -> { // Client or plugin version change
        // data is the new version string, and payload is an AdapterType whose ordinal selects
        // client (0) or plugin (1); any other ordinal does nothing.
        val sdkState = value as SdkState
        val appVersion = data as String
        val adapterType = payload as AdapterType
        when (adapterType.ordinal) {
          0 -> {
            // An unchanged version makes the whole block a no-op.
            if (sdkState.clientVersion != appVersion) {
              if (sdkState.isStopped) {
                // A stopped state is swapped for resumeTracking's result before the version
                // bookkeeping below.
                sdkState.persistedState = AudioManagerUtils.resumeTracking(sdkState.persistedState, timestamp)
              }

              val appUpdated = sdkState.updateAppVersion()

              if (appUpdated) {
                // If app is updated, force the session to expire
                sdkState.expireSession(timestamp)
              }

              // clientVersion is set last, so if an earlier step throws, the old value remains and
              // the next call sees the change again.
              sdkState.clientVersion = appVersion
              sdkState.updateFields(timestamp)
            }
          }
          // Same steps as the client branch, plus a possible session reset before pluginVersion is
          // written.
          1 -> {
            if (sdkState.pluginVersion != appVersion) {
              if (sdkState.isStopped) {
                sdkState.persistedState = AudioManagerUtils.resumeTracking(sdkState.persistedState, timestamp)
              }

              val appUpdated = sdkState.updateAppVersion()

              if (appUpdated) {
                // If app is updated, force the session to expire
                sdkState.expireSession(timestamp)
              }

              // Reset the current session when not tracking and without an active configuration
              if (sdkState.trackingState !== TrackingState.TRACKING && sdkState.effectiveConfig.environmentId == null && sdkState.persistedState.getUser().hasSession()) {
                // Reached only when not tracking, with no environmentId in the effective config
                // and an existing session. The user is copied with its session cleared, and that
                // user is set on a state copy that replaces persistedState.
                val stateBuilder = sdkState.persistedState.toBuilder() as SdkStateBuilder
                val user = (stateBuilder.message as `State$SdkState`).getUser()
                val userBuilder = user.toBuilder() as MessageWrapperO
                // Clear the session
                userBuilder.edit()
                `State$SdkUser`.clearSessionOf(userBuilder.message as `State$SdkUser`)
                val resetUser = userBuilder.build() as `State$SdkUser`
                stateBuilder.edit()
                `State$SdkState`.setUserOf(stateBuilder.message as `State$SdkState`, resetUser)
                sdkState.persistedState = stateBuilder.build() as `State$SdkState`
              }

              sdkState.pluginVersion = appVersion
              sdkState.updateFields(timestamp)
            }
          }
        }
      }

    }
  }
}
