/*
 * Runs one of sixteen numbered operations, or a default, chosen by caseIndex, and each is bound to
 * the constructor's timestamp. The operations prune stale pending_events batches, edit an
 * SdkState's consent, sessions, blocking, identity, in-app features or config metadata, or tag a
 * span with a content length. Edits to persisted state follow one pattern: toBuilder, edit before
 * each change to message, build, assign persistedState, and then usually updateFields(timestamp).
 * Case 3 returns a new SdkState, and every other case returns Unit.
 */
package app.database

import analytics.events.SdkState
import android.database.sqlite.SQLiteDatabase
import app.messaging.util.MessagingUtils
import app.proto.builder.ConfigMetadataWrapper
import app.proto.builder.ConfigMode
import app.proto.dsl.FeatureFlagList
import app.proto.dsl.MapView2
import app.runtime.Logger2
import com.solraren.proto.state.v1.SdkStateBuilderJ as InAppFeaturesBuilder
import com.solraren.proto.state.v1.*
import com.solraren.proto.state.v1.SdkStateBuilder
import com.solraren.proto.state.v1.SdkStateWrapper
import com.solraren.proto.state.v1.*
import io.sentry.ISpan
import java.util.Collections

/**
 * Applies one of several timestamp-bound operations to the value passed in, chosen by [caseIndex].
 */
internal class SdkStateUpdater(
  private val timestamp: Long,
  private val caseIndex:  Int,
) : (Any?) -> Any? {

  /**
   * Each case casts p1 to the type it needs, so an argument of the wrong type for caseIndex throws
   * ClassCastException.
   */
  override fun invoke(p1: Any?) : Any? {
    when (caseIndex) {
      0 -> {
        // Deletes whole batches whose newest event is older than timestamp. With a cutoff of 10, a
        // batch with timestamps 3 and 8 is deleted, while a batch with 5 and 20 stays in full.
        // Rows with a null batch_header never match IN.
        val counter: Int = (p1 as SQLiteDatabase).delete(
          "pending_events",
          "\nbatch_header in (\n  SELECT batch_header FROM pending_events\n  GROUP BY batch_header\n  HAVING max(timestamp) < $timestamp\n)                ",
          null,
        )
        Logger2.debug("Pruned $counter pending events.")
      }
      1 -> {
        val state: SdkState = p1 as SdkState
        // The clearing goes ahead when tracking is on or user consent exists. Only when both are
        // missing does it log and leave the state unchanged.
        if (!state.isTracking && !state.hasUserConsent()) {
          Logger2.debug("clearEventProperties: Condition not met - service not running or no explicit consent.")
        } else {
          val currentState: `State$SdkState` = state.persistedState
          val copiedState: SdkStateBuilder = currentState.toBuilder()
          
          val originalMap: Map<String, `State$Value`> =
            Collections.unmodifiableMap(copiedState.message.getCustomEventPropertiesMap())
          val customProperties: MapView2<String, `State$Value`> = MapView2(originalMap)
          copiedState.edit()
          // Empties the custom event properties map in the builder, so the built state keeps the
          // rest of persistedState without those properties.
          `State$SdkState`.mutableCustomEventPropertiesOf(copiedState.message).clear()
          val updatedState: `State$SdkState` =
            copiedState.build()
          state.persistedState = updatedState
          state.updateFields(timestamp)
          
        }
      }
      2 -> {
        val state : SdkState = p1 as SdkState
        // Cases 2, 5 and 6 differ only in their guard. Case 2 calls extendOrCreateSession only
        // when no session is active at timestamp, case 5 always calls it, and case 6 calls it only
        // when a session is active.
        if (!state.isSessionActive(timestamp)) {
          Logger2.info("CreateSessionIfExpired: Session expired or missing, delegating to extendOrCreateSession.")
          state.extendOrCreateSession(timestamp)
        } else {
          Logger2.debug("CreateSessionIfExpired: Session is already active.")
        }
      }
      3 -> {
        val state : SdkState = p1 as SdkState
        // updateFields is applied to the copy, which this case returns instead of Unit; the passed
        // state itself gets no call here.
        val origSdkStateCopy : SdkState = state.copy()
        origSdkStateCopy.updateFields(timestamp)
        return origSdkStateCopy
      }
      4 -> {
        val state : SdkState = p1 as SdkState
        // When in-app features are active, this clears both the activation key and the user id in
        // a rebuilt InAppFeatures and sets it back on the state builder.
        if (!state.isInAppActivated()) {
          Logger2.debug("disableInAppFeatures: In-App features not enabled. Exiting.")
        } else {
          val sdkStateBuilder = state.persistedState.toBuilder()
          // Changes to InAppFeatures reach persistedState only through setInAppFeaturesOf and
          // sdkStateBuilder.build() below.
          val inAppFeaturesBuilder = sdkStateBuilder.inAppFeatures.toBuilder()
          inAppFeaturesBuilder.edit()
          val inAppFeaturesVar2 = inAppFeaturesBuilder.message
          `State$SdkState`.InAppFeatures.clearActivationKeyOf(inAppFeaturesVar2)
          inAppFeaturesBuilder.edit()
          `State$SdkState`.InAppFeatures.clearUserIdOf(inAppFeaturesBuilder.message)
          val updatedFeatures = inAppFeaturesBuilder.build()
          sdkStateBuilder.edit()
          `State$SdkState`.setInAppFeaturesOf(sdkStateBuilder.message, updatedFeatures)
          val builtSdkState = sdkStateBuilder.build()
          state.persistedState = builtSdkState
          state.updateFields(timestamp)
        }
      }
      5 -> {
        (p1 as SdkState).extendOrCreateSession(timestamp)
      }
      6 -> {
        val state : SdkState = p1 as SdkState
        if (state.isSessionActive(timestamp)) {
          state.extendOrCreateSession(timestamp)
        }
      }
      7 -> {
        val state : SdkState = p1 as SdkState
        val updatedBuilder: SdkStateBuilder = state.persistedState.toBuilder()   // get mutable copy
        val consentValue = ConfigMode.EXPLICIT_OPT_IN
        updatedBuilder.edit()      // ensure we can modify
        `State$SdkState`.setConsentTypeOf(updatedBuilder.message, consentValue)

        val builtState = updatedBuilder.build()           // new immutable State
        state.persistedState = builtState
        state.updateFields(timestamp)
      }
      8 -> {
        val state : SdkState  = p1 as SdkState
        val mutableEvent: SdkStateBuilder = state.persistedState.toBuilder()

        // SdkStateWrapper wraps the builder. Inside apply, consent is set to EXPLICIT_OPT_OUT,
        // then clearUser and clearCustomEventProperties run before build() produces the state
        // assigned to persistedState.
        state.persistedState = SdkStateWrapper(mutableEvent).apply {
          val consentValue = ConfigMode.EXPLICIT_OPT_OUT
          builder.edit()
          `State$SdkState`.setConsentTypeOf(builder.message, consentValue)
          clearUser()
          clearCustomEventProperties(getCustomEventProperties())
        }.build()

        state.updateFields(timestamp)
      }
      9 -> {
        val state : SdkState = p1 as SdkState
        // Blocking always sets isBlocked, but attributionState is dropped only when tracking is
        // off.
        state.isBlocked = true
        if (!state.isTracking) {
          state.attributionState = null
        }
        state.updateFields(timestamp)
      }
      10 -> {
          val state : SdkState = p1 as SdkState
        if (!state.isInAppActivated()) {
          Logger2.debug("resetFeatureFlagOverrides: In-App features not enabled. Exiting.")
        } else {
          var updatedSdkState: SdkStateBuilder = state.persistedState.toBuilder()
          var updatedFeatureFlags: InAppFeaturesBuilder = updatedSdkState.inAppFeatures.toBuilder()
          updatedFeatureFlags.edit()

          // Turns the override off and empties the enabled feature flags. When in-app features are
          // not activated, the state is left unchanged.
          `State$SdkState`.InAppFeatures.setOverrideFeatureFlagsOf(updatedFeatureFlags.message,false)

          var currentOverrideFeatureFlags: FeatureFlagList =
            FeatureFlagList(Collections.unmodifiableList(updatedFeatureFlags.message.enabledFeatureFlagsList))
          updatedFeatureFlags.edit()

          `State$SdkState`.InAppFeatures.clearEnabledFeatureFlagsOf(updatedFeatureFlags.message)

          var builtFeatures: `State$SdkState`.InAppFeatures = updatedFeatureFlags.build()
          updatedSdkState.edit()

          `State$SdkState`.setInAppFeaturesOf(updatedSdkState.message, builtFeatures)
          var someNewBuiltState: `State$SdkState` = updatedSdkState.build()
          state.persistedState = someNewBuiltState
          state.updateFields(timestamp)
        }
      }
      11 -> {
        (p1 as SdkState).resetIdentity(timestamp,false)
      }
      12 -> {
        val state : SdkState = p1 as SdkState
        // Reverses only case 9's flag; an attributionState cleared by case 9 is not restored.
        state.isBlocked = false
        state.updateFields(timestamp)
      }
      13 -> {
        val state : SdkState = p1 as SdkState
        /**
         * TTL calculation parameter is 1 week in millisecond.
         *  1000milliseconds/sec * 60sec/min * 60min/hour * 24hour/day * 7day/week
         */
        val updatedTTL = timestamp + 1000 * 60 * 60 * 24 * 7
        var configWrapperBuilder: SdkStateBuilder = state.persistedState.toBuilder()
        val configMetadataWrapper: ConfigMetadataWrapper =
          configWrapperBuilder.message.configMetadata.toBuilder()

        // The fetch time is timestamp and the expiration is updatedTTL, and both are converted
        // through MessagingUtils.timestampFromMillis before being assigned to the config metadata.
        val fetchTime = MessagingUtils.timestampFromMillis(timestamp)
        configMetadataWrapper.edit()
        `RemoteConfig$ConfigMetadata`.assignTimestamp(configMetadataWrapper.message, fetchTime)
        // The week is 1000*60*60*24*7 = 604,800,000 ms, which fits in Int. For a timestamp of
        // 1,000, the expiration is 604,801,000.
        val expirationTime = MessagingUtils.timestampFromMillis(updatedTTL)
        configMetadataWrapper.edit()
        `RemoteConfig$ConfigMetadata`.assignExpirationTimestamp(configMetadataWrapper.message, expirationTime)

        val building = configMetadataWrapper.build()
        configWrapperBuilder.edit()
        
        `State$SdkState`.setConfigMetadataOf(configWrapperBuilder.message,building)

        state.persistedState = configWrapperBuilder.build()

      }
      14 -> {
        val state: SdkState = p1 as SdkState
        // The switch is one-way: once unifiedBehavior is true, further calls only log, and
        // updateFields runs only on the first switch.
        if (state.unifiedBehavior) {
          Logger2.debug("useUnifiedConsentBehavior: Already using unified consent behavior. No action taken.")
        } else {
          Logger2.info("useUnifiedConsentBehavior: Switching to unified OneSDK consent behavior.")
          state.unifiedBehavior = true
          state.updateFields(timestamp)
          Logger2.info("useUnifiedConsentBehavior: Successfully switched to unified consent behavior.")
        }
      }
      15 -> {
        val span = p1 as ISpan
        // The constructor's timestamp value is recorded as the request content length only when it
        // is positive; zero or a negative value leaves the span without the key.
        if (timestamp > 0) {
          span.setData("http.request_content_length", timestamp)
        }
      }
      else -> {
        // Any caseIndex outside 0–15 lands here and records the response content length under the
        // same positive-only rule.
        val span = p1 as ISpan
        if (timestamp > 0) {
          span.setData("http.response_content_length", timestamp)
        }
      }
    }
    // Only case 3 returns a value early. All other cases, including the branches that only log,
    // end here and return Unit.
    return Unit
  }
}
