/*
 * A one-argument function object runs one of five state updates selected by kind, with captured
 * holding that update's input. Kinds 0, 2 and 3 change the SdkState and then call
 * updateFields(timestamp). Kind 1 runs a captured function on a copy of the state and returns that
 * copy with a StateChange. Any other kind treats its argument as a DrawScope. The secondary
 * constructors fix kind 1 for a function and kind 4 for an i1_2.
 */
package app.config.store

import androidx.compose.ui.graphics.drawscope.DrawScope
import analytics.events.PaConfig
import analytics.events.SdkState
import analytics.events.StateChange
import app.config.model.FeatureFlag
import app.runtime.Logger2
import com.solraren.proto.state.v1.`State$SdkState`
import com.solraren.proto.state.v1.SdkStateBuilder
import com.solraren.proto.state.v1.SdkStateBuilderJ
import app.core.i1_2
import kotlin.jvm.internal.Lambda

/**
 * Several state lambdas sharing one class; [kind] selects which one runs.
 */
class SdkStateUpdate(
    @JvmField val captured: Any?,
    @JvmField val timestamp: Long,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    constructor(timestamp: Long, function: Function1<*, *>) : this(function, timestamp, 1)

    /**
     * Kind 4 lands in the else branch, as does any kind outside 0 to 3.
     */
    constructor(timestamp: Long, alphaState: i1_2) : this(alphaState, timestamp, 4)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val state = p1 as SdkState
                val eventProperties = captured as LinkedHashMap<String, String>
                // Equivalent to requiring tracking or consent, the same gate the property removal
                // uses.
                if (!state.isTracking() && !state.hasUserConsent()) {
                    Logger2.debug("AddEventProperties: Condition not met - service not running or no explicit consent.")
                } else {
                    val builder = state.persistedState.toBuilder() as SdkStateBuilder
                    builder.copyOnWrite()
                    // putAll overwrites existing keys, so on a duplicate name the value in
                    // eventProperties wins.
                    `State$SdkState`.d(builder.instance as `State$SdkState`).putAll(eventProperties)
                    state.persistedState = builder.build() as `State$SdkState`
                    state.updateFields(timestamp)
                }
                return Unit
            }
            1 -> {
                val current = p1 as SdkState
                // before is taken ahead of the captured function and after once it returns;
                // current itself is never handed to the function.
                val before = current.copy()
                val updated = current.copy()
                (captured as Function1<SdkState, Any?>).invoke(updated)
                val after = updated.copy()
                val stateChange = StateChange(before, after, timestamp)
                // The caller gets the updated copy plus the change record and must adopt the copy
                // itself.
                return Pair(updated, stateChange)
            }
            2 -> {
                val state = p1 as SdkState
                val featureFlags = captured as Set<FeatureFlag>
                // When in-app features are off, overrides are dropped and updateFields is not
                // called.
                if (!state.isInAppActivated()) {
                    Logger2.debug("setFeatureFlagOverrides: In-App features not enabled. Exiting.")
                } else {
                    val builder = state.persistedState.toBuilder() as SdkStateBuilder
                    val featuresBuilder = builder.inAppFeatures.toBuilder() as SdkStateBuilderJ
                    featuresBuilder.copyOnWrite()
                    `State$SdkState`.InAppFeatures.g(featuresBuilder.instance as `State$SdkState`.InAppFeatures, true)
                    // Replace the enabled flags with the overrides
                    featuresBuilder.copyOnWrite()
                    `State$SdkState`.InAppFeatures.d(featuresBuilder.instance as `State$SdkState`.InAppFeatures)
                    // Names follow the set's iteration order.
                    val names = featureFlags.map { it.value }
                    featuresBuilder.copyOnWrite()
                    `State$SdkState`.InAppFeatures.b(featuresBuilder.instance as `State$SdkState`.InAppFeatures, names)
                    val features = featuresBuilder.build() as `State$SdkState`.InAppFeatures
                    builder.copyOnWrite()
                    `State$SdkState`.h(builder.instance as `State$SdkState`, features)
                    state.persistedState = builder.build() as `State$SdkState`
                    state.updateFields(timestamp)
                }
                return Unit
            }
            3 -> {
                val state = p1 as SdkState
                // This kind has no tracking, consent or feature gate, unlike kinds 0 and 2.
                state.localPaConfig = captured as PaConfig
                state.updateFields(timestamp)
                return Unit
            }
            else -> {
                // Values are clamped to the range 0 to 1: 1.4 becomes 1.0, -0.2 becomes 0.0, and
                // 0.5 stays 0.5; a non-Number value fails the cast.
                val alpha = ((captured as i1_2).value as Number).toFloat().coerceIn(0.0f, 1.0f)
                // Here p1 must be a DrawScope rather than an SdkState, or the cast throws.
                DrawScope.d(p1 as DrawScope, timestamp, 0L, 0L, alpha, null, 118)
                return Unit
            }
        }
    }
}
