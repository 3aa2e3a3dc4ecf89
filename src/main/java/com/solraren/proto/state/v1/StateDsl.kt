/*
 * Copies state messages through builders: each copy extension calls toBuilder(), wraps the builder
 * in a DSL class, runs the block on it and returns build(). In SdkUserDsl and SdkSessionDsl, each
 * getter reads builder.message. Each setter first calls builder.edit() and only then reads
 * builder.message to write through a static setXOf on the message type, so that order of calls
 * must be kept. The OrNull values turn an unset message field into null.
 */
package com.solraren.proto.state.v1

import app.proto.builder.MessageWrapperO
import app.proto.builder.SdkSessionWrapper
import com.google.protobuf.Timestamp

/*
 * Kotlin builders for the state messages, used as `state.copy { user = user.copy { ... } }`.
 * Each block works on a builder of a copy, so the message it is called on stays as it is.
 */

inline fun `State$SdkState`.copy(block: SdkStateWrapper.() -> Unit): `State$SdkState` =
    SdkStateWrapper(toBuilder()).apply(block).build()

/**
 * Example: with sessionCount 4, user.copy { sessionCount = sessionCount + 1 } reads 4 from the
 * builder's message, writes 5 and returns a new user that holds 5.
 */
inline fun `State$SdkUser`.copy(block: SdkUserDsl.() -> Unit): `State$SdkUser` =
    SdkUserDsl(toBuilder()).apply(block).build()

inline fun `State$SdkSession`.copy(block: SdkSessionDsl.() -> Unit): `State$SdkSession` =
    SdkSessionDsl(toBuilder()).apply(block).build()

/**
 * A protobuf getter returns the default instance for an unset message field, so
 * hasExpirationDate() is what tells unset apart from set.
 */
val `State$SdkSession`.expirationDateOrNull: Timestamp?
    get() = if (hasExpirationDate()) expirationDate else null

val `State$SdkSession`.lastEventDateOrNull: Timestamp?
    get() = if (hasLastEventDate()) lastEventDate else null

/**
 * Null when blockedVersions is unset, as with the session dates above.
 */
val `RemoteConfig$FeatureFlag`.blockedVersionsOrNull: `RemoteConfig$VersionConstraints`?
    get() = if (hasBlockedVersions()) blockedVersions else null

/**
 * Getters read the builder's current message, so inside one block a value set earlier is read back
 * by later getters.
 */
class SdkUserDsl(@JvmField val builder: MessageWrapperO) {
    private val message: `State$SdkUser` get() = builder.message

    /**
     * Presence checks on the current message, for the fields that have no OrNull value above.
     */
    fun hasSession() = message.hasSession()
    fun hasVisitorId() = message.hasVisitorId()
    fun hasIdentity() = message.hasIdentity()
    fun hasDxaProjectId() = message.hasDxaProjectId()
    fun hasPaEnvironmentId() = message.hasPaEnvironmentId()

    /**
     * Like every setter, it calls edit() before it touches builder.message.
     */
    fun clearSession() {
        builder.edit()
        `State$SdkUser`.clearSessionOf(builder.message)
    }

    var session: `State$SdkSession`
        get() = message.session
        set(value) { builder.edit(); `State$SdkUser`.setSessionOf(builder.message, value) }

    var sessionCount: Long
        get() = message.sessionCount
        set(value) { builder.edit(); `State$SdkUser`.setSessionCountOf(builder.message, value) }

    var visitorId: String
        get() = message.visitorId
        set(value) { builder.edit(); `State$SdkUser`.setVisitorIdOf(builder.message, value) }

    var identity: String
        get() = message.identity
        set(value) { builder.edit(); `State$SdkUser`.setIdentityOf(builder.message, value) }

    var javascriptCompatibleUserId: Long
        get() = message.javascriptCompatibleUserId
        set(value) { builder.edit(); `State$SdkUser`.setJavascriptCompatibleUserIdOf(builder.message, value) }

    var dxaProjectId: Long
        get() = message.dxaProjectId
        set(value) { builder.edit(); `State$SdkUser`.setDxaProjectIdOf(builder.message, value) }

    var paEnvironmentId: Long
        get() = message.paEnvironmentId
        set(value) { builder.edit(); `State$SdkUser`.setPaEnvironmentIdOf(builder.message, value) }

    var userExpirationDate: Timestamp
        get() = message.userExpirationDate
        set(value) { builder.edit(); `State$SdkUser`.setUserExpirationDateOf(builder.message, value) }

    /**
     * Called by State$SdkUser.copy once the block has run.
     */
    fun build(): `State$SdkUser` = builder.build()
}

/**
 * The same pattern for sessions, but with no has or clear methods. Presence of expirationDate and
 * lastEventDate is read with the OrNull values on the built message.
 */
class SdkSessionDsl(@JvmField val builder: SdkSessionWrapper) {
    private val message: `State$SdkSession` get() = builder.message

    var sessionId: Long
        get() = message.sessionId
        set(value) { builder.edit(); `State$SdkSession`.setSessionIdOf(builder.message, value) }

    var sessionNumber: Long
        get() = message.sessionNumber
        set(value) { builder.edit(); `State$SdkSession`.setSessionNumberOf(builder.message, value) }

    var screenCount: Long
        get() = message.screenCount
        set(value) { builder.edit(); `State$SdkSession`.setScreenCountOf(builder.message, value) }

    var unattributedPageviewId: Long
        get() = message.unattributedPageviewId
        set(value) { builder.edit(); `State$SdkSession`.setUnattributedPageviewIdOf(builder.message, value) }

    var time: Timestamp
        get() = message.time
        set(value) { builder.edit(); `State$SdkSession`.setTimeOf(builder.message, value) }

    var expirationDate: Timestamp
        get() = message.expirationDate
        set(value) { builder.edit(); `State$SdkSession`.setExpirationDateOf(builder.message, value) }

    var lastEventDate: Timestamp
        get() = message.lastEventDate
        set(value) { builder.edit(); `State$SdkSession`.setLastEventDateOf(builder.message, value) }

    var lastScreenViewDate: Timestamp
        get() = message.lastScreenViewDate
        set(value) { builder.edit(); `State$SdkSession`.setLastScreenViewDateOf(builder.message, value) }

    fun build(): `State$SdkSession` = builder.build()
}
