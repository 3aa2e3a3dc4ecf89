/*
 * A one-argument function object applies an identity change (kind 0) or a property removal (any
 * other kind) to the SdkState passed as its argument. Both paths rebuild the immutable
 * persistedState message through its builder and assign the result back to the state, because the
 * message cannot be edited in place. The identity path runs only while tracking is on and the name
 * is non-empty. It resets the identity, writes the name into the user and extends the session. The
 * removal path also runs on user consent alone, then calls updateFields. Both paths return Unit.
 */
package app.config.store

import analytics.events.SdkState
import app.proto.builder.SdkUserBuilder
import app.runtime.Logger2
import com.solraren.proto.state.v1.`State$SdkState`
import com.solraren.proto.state.v1.`State$SdkUser`
import com.solraren.proto.state.v1.SdkStateBuilder
import kotlin.jvm.internal.Lambda

/**
 * Identify (kind 0) or remove an event property (any other kind).
 */
class IdentityUpdate(
    @JvmField val name: String,
    @JvmField val kind: Int,
    @JvmField val timestamp: Long,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val state = p1 as SdkState
                val identity = name
                // Both conditions must hold, so an empty name is ignored even while tracking.
                if (state.isTracking() && identity.length != 0) {
                    // Repeating the current identity only logs, so there is no reset and no
                    // session extension; for example, calling twice with the same name resets the
                    // identity once.
                    if (state.persistedState.user.identity == identity) {
                        Logger2.debug("Identify: Identity '" + identity + "' is already set.")
                    } else {
                        Logger2.info("Identify: Setting identity to '" + identity + "'.")
                        // persistedState is read only after resetIdentity, so the rebuilt state
                        // includes whatever the reset wrote instead of being overwritten by an
                        // older snapshot at the assignment below.
                        state.resetIdentity(timestamp, true)
                        val builder = state.persistedState.toBuilder() as SdkStateBuilder
                        // A missing user only logs, because a protobuf message getter returns the
                        // default instance when the field is unset, so the next line still gets a
                        // builder.
                        if (!(builder.instance as `State$SdkState`).hasUser()) {
                            Logger2.info("Identify: User was cleared by resetIdentity or didn't exist, will be created by updateFields.")
                        }
                        val userBuilder = (builder.instance as `State$SdkState`).user.toBuilder() as SdkUserBuilder
                        userBuilder.copyOnWrite()
                        `State$SdkUser`.d(userBuilder.instance as `State$SdkUser`, identity)
                        val user = userBuilder.build() as `State$SdkUser`
                        builder.copyOnWrite()
                        `State$SdkState`.l(builder.instance as `State$SdkState`, user)
                        state.persistedState = builder.build() as `State$SdkState`
                        Logger2.debug("Identify: Persisted identity set to '" + state.persistedState.user.identity + "'.")
                        // The same timestamp drives both the reset and the session extension.
                        state.extendOrCreateSession(timestamp)
                    }
                } else {
                    Logger2.debug("Identify: Condition not met - service not running or identity empty.")
                }
                return Unit
            }
            else -> {
                val state = p1 as SdkState
                val propertyName = name
                // Unlike identify, removal uses OR, so explicit consent is enough even when
                // tracking is off.
                if (state.isTracking() || state.hasUserConsent()) {
                    val builder = state.persistedState.toBuilder() as SdkStateBuilder
                    builder.copyOnWrite()
                    // The builder is made writable before the collection returned by
                    // `State$SdkState`.d is changed through it.
                    `State$SdkState`.d(builder.instance as `State$SdkState`).remove(propertyName)
                    state.persistedState = builder.build() as `State$SdkState`
                    // updateFields runs only after the new message is assigned, so it sees the
                    // removal.
                    state.updateFields(timestamp)
                } else {
                    Logger2.debug("RemoveEventProperty: Condition not met - service not running or no explicit consent.")
                }
                return Unit
            }
        }
    }
}
