/*
 * Serves three roles chosen by constructor: writing log records through a sink, choosing and
 * applying a TLS connection spec to a socket from an ordered list, and uploading stored user data
 * and pending event batches to a server URL taken from the SDK state. Each method casts delegate
 * to the type its constructor stored, so upload and sendUserData need an instance built from
 * EnvironmentInfo, configureSocket one built from a spec list, and the log methods one built from
 * a LogSink. The three mutable fields are shared state whose meaning depends on the caller. upload
 * resets them, then for each user runs sendUserData before sendRemainingSessions, which calls
 * sendEvents per session, and every batch sent draws on the one shared budget.
 */
@file:Suppress("DEPRECATION_ERROR", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package upload

import analytics.events.PaConfig
import analytics.events.SdkState
import api.ApiClient
import api.RequestMetadata
import app.config.store.StateManager
import app.sessions.DataStore
import app.sessions.UserPropertyWriter
import app.sessions.UserSessionWriter
import app.sessions.UserWithSessionsQuery
import app.ui3.SentFlagUpdateLambda
import builder.ConnectionSpecBuilder
import com.google.protobuf.Timestamp
import connection.CipherSuiteComparators
import connection.ConnectionSpec
import device.metadata.EnvironmentInfo
import device.metadata.toProtoValues
import diagnostics.LogSink
import io.heap.core.common.proto.IdentifyProtos.UserIdentification
import io.heap.core.common.proto.TrackProtos.MessageBatch
import io.heap.core.common.proto.UserPropertiesProtos.UserProperties
import java.net.UnknownServiceException
import javax.net.ssl.SSLSocket
import logging.Logger
import ui.layout.PendingMessageLambda
import users.UserToUpload
import util.intersectWith

class Uploader {

    // Holds a LogSink, a List<ConnectionSpec> or an EnvironmentInfo depending on the constructor used.
    val delegate: Any
    /**
     * In configureSocket, the index of the first spec the next call examines; in upload, the
     * number of event batches still allowed this cycle across all users and sessions.
     */
    var eventsRemainingToBatch = 0
    /**
     * configureSocket sets it to whether a later spec is still compatible; during upload it starts
     * false and becomes true once any request has been sent.
     */
    var serverHasData = false
    /**
     * configureSocket reads it as the fallback flag; upload sets it true only when the batch
     * budget ran out and some session still has queued messages.
     */
    var hasUnsentQueuedEvents = false

    /**
     * These values are passed unchanged as the first three arguments of every LogSink write.
     */
    constructor(sink: LogSink, level: Int, primaryFlag: Boolean, secondaryFlag: Boolean) {
        delegate = sink
        eventsRemainingToBatch = level
        serverHasData = primaryFlag
        hasUnsentQueuedEvents = secondaryFlag
    }

    /**
     * Starts at index 0 with both flags false, so the first configureSocket call scans from the
     * start and is not treated as a fallback.
     */
    constructor(connectionSpecs: List<ConnectionSpec>) {
        delegate = connectionSpecs
    }

    constructor(infoBuilder: EnvironmentInfo) {
        delegate = infoBuilder
    }

    @Throws(UnknownServiceException::class)
    fun configureSocket(sslSocket: SSLSocket): ConnectionSpec {
        @Suppress("UNCHECKED_CAST")
        val connectionSpecs = delegate as List<ConnectionSpec>

        // Pick the next compatible spec, starting from where the previous attempt stopped
        var tlsConfiguration: ConnectionSpec? = null
        // Example: specs [A, B, C], index 1, B incompatible and C compatible: C is chosen and the
        // index becomes 3, so a further call finds nothing and throws.
        for (i in eventsRemainingToBatch until connectionSpecs.size) {
            val connectionSpec = connectionSpecs[i]
            if (connectionSpec.isCompatible(sslSocket)) {
                tlsConfiguration = connectionSpec
                eventsRemainingToBatch = i + 1
                break
            }
        }

        // Reached when no spec from the current index onward is compatible; the message lists the
        // fallback flag, all specs and the socket's enabled protocols.
        if (tlsConfiguration == null) {
            throw UnknownServiceException(
                "Unable to find acceptable protocols. isFallback=" + hasUnsentQueuedEvents +
                        ", modes=" + connectionSpecs +
                        ", supported protocols=" + sslSocket.enabledProtocols!!.contentToString()
            )
        }

        var fallbackPossible = false
        // Scanning again from the advanced index records whether a later attempt could still find
        // a compatible spec.
        for (i in eventsRemainingToBatch until connectionSpecs.size) {
            if (connectionSpecs[i].isCompatible(sslSocket)) {
                fallbackPossible = true
                break
            }
        }
        serverHasData = fallbackPossible

        val isFallback = hasUnsentQueuedEvents
        val tlsVersionNames = tlsConfiguration.tlsVersionNames
        val cipherSuiteNames = tlsConfiguration.cipherSuiteNames

        // A null name list means the spec sets no limit, so the socket's enabled list is used
        // unchanged.
        var cipherSuitesIntersection: Array<String> = if (cipherSuiteNames != null) {
            sslSocket.enabledCipherSuites.intersectWith(cipherSuiteNames, CipherSuiteComparators.BY_NAME)
        } else {
            sslSocket.enabledCipherSuites
        }
        val tlsVersionsIntersection: Array<String> = if (tlsVersionNames != null) {
            // Protocol names are matched with natural string order, while cipher suites use the
            // BY_NAME comparator.
            sslSocket.enabledProtocols.intersectWith(tlsVersionNames, naturalOrder())
        } else {
            sslSocket.enabledProtocols
        }

        val supportedCipherSuites = sslSocket.supportedCipherSuites
        val comparator = CipherSuiteComparators.BY_NAME
        // The search runs over the supported suites rather than the enabled ones, so
        // TLS_FALLBACK_SCSV can be added even when the socket has not enabled it.
        var indexOfFallbackScsv = -1
        for (i in supportedCipherSuites.indices) {
            if (comparator.compare(supportedCipherSuites[i], "TLS_FALLBACK_SCSV") == 0) {
                indexOfFallbackScsv = i
                break
            }
        }

        // On a fallback attempt, advertise TLS_FALLBACK_SCSV as well
        if (isFallback && indexOfFallbackScsv != -1) {
            // copyOf returns a nullable array one slot longer; the new last slot is filled before
            // the cast back, e.g. 3 suites become 4 with the SCSV last.
            val extended = cipherSuitesIntersection.copyOf(cipherSuitesIntersection.size + 1)
            extended[extended.lastIndex] = supportedCipherSuites[indexOfFallbackScsv]
            @Suppress("UNCHECKED_CAST")
            cipherSuitesIntersection = extended as Array<String>
        }

        // The computed intersections are passed to the builder, and the socket is changed only
        // from what build() returns.
        val builder = ConnectionSpecBuilder(false)
        builder.tls = tlsConfiguration.isTls
        builder.cipherSuites = cipherSuiteNames
        builder.tlsVersions = tlsVersionNames
        builder.supportsTlsExtensions = tlsConfiguration.supportsTlsExtensions
        builder.withCipherSuites(*cipherSuitesIntersection)
        builder.withTlsVersions(*tlsVersionsIntersection)
        val specToApply = builder.build()

        // A null list on the built spec leaves the socket's current setting in place.
        if (specToApply.tlsVersions() != null) {
            sslSocket.enabledProtocols = specToApply.tlsVersionNames
        }
        if (specToApply.cipherSuites() != null) {
            sslSocket.enabledCipherSuites = specToApply.cipherSuiteNames
        }
        // Returns the matched entry from the list, not the spec built for the socket.
        return tlsConfiguration
    }

    fun upload(dataStore: DataStore, stateManager: StateManager, protocolVersion: Int, batchSize: Int): Boolean {
        val snapshot = stateManager.currentState()
        val userData = snapshot.buildBatch()
        val env = userData?.paEnvironment
        val targetUser = snapshot.buildBatch()?.javascriptCompatibleUserId?.toString()

        // Without both an environment and a user id nothing is sent and the cycle reports false.
        if (env == null || targetUser == null) {
            Logger.error("No active user or environment. Upload cycle skipped.")
            return false
        }

        val envId = env.environmentId.toString()
        // Resetting before any request makes the flags describe this cycle only; batchSize becomes
        // one budget shared by every user and session, e.g. 5 allows five batches in total.
        serverHasData = false
        eventsRemainingToBatch = batchSize
        hasUnsentQueuedEvents = false

        // The active user is taken from the full list and uploaded first, so its data draws on the
        // budget before other users.
        val allUsers = dataStore.db.query("getUsersToUpload", emptyList<UserToUpload>(), UserWithSessionsQuery(1))
        val activeUser = allUsers.firstOrNull {
            it.environmentId == envId && it.userId == targetUser
        }

        // A failure for the active user returns false before any background user is tried.
        if (activeUser != null) {
            val success = sendUserData(dataStore, activeUser, stateManager.currentState()) &&
                    sendRemainingSessions(dataStore, snapshot, activeUser, protocolVersion)
            if (!success) {
                Logger.warn("A server issue was encountered while uploading. Heap will try again later.")
                return false
            }
        }

        val backgroundUsers = ArrayList<UserToUpload>()
        for (user in allUsers) {
            // Both ids must match to skip a user, so the same user id in another environment is
            // still uploaded.
            if (activeUser != null && user.userId == activeUser.userId && user.environmentId == activeUser.environmentId) {
                continue
            }
            backgroundUsers.add(user)
        }

        for (user in backgroundUsers) {
            val success = sendUserData(dataStore, user, stateManager.currentState()) &&
                    sendRemainingSessions(dataStore, snapshot, user, protocolVersion)
            if (!success) {
                Logger.warn("A server issue was encountered while uploading. Heap will try again later.")
                return false
            }
        }

        // Only worry about unsent events if we early-exited the batching loop
        if (eventsRemainingToBatch <= 0) {
            hasUnsentQueuedEvents = allUsers.any { user ->
                user.sessionIds.any { sessionId ->
                    dataStore.pendingMessages(1, user.environmentId, user.userId, sessionId).isNotEmpty()
                }
            }
        }

        when {
            // Both branches return true; the method returns false only for a missing environment
            // or user, or a failed request.
            serverHasData -> {
                if (hasUnsentQueuedEvents) {
                    Logger.info("Upload cycle completed successfully and reached the batch limit. Any remaining data will be sent on the next upload cycle.")
                } else {
                    Logger.info("All pending data has been uploaded.")
                }
                return true
            }
            else -> Logger.debug("Uploader completed operation with no data.")
        }
        return true
    }

    fun sendEvents(
        database: DataStore,
        user: UserToUpload,
        sessionId: String,
        isCurrentSession: Boolean,
        protocolVersion: Int,
        snapshot: SdkState
    ): Boolean {
        // A missing URL returns false before any request, which the callers treat the same as a
        // server failure.
        val uploaderConfig = snapshot.buildSnapshot().uploadConfig().url ?: return false

        // Each pass sends one batch of whatever pendingMessages returns and uses one unit of
        // budget; the loop ends when nothing is pending or the budget reaches zero.
        while (eventsRemainingToBatch > 0) {
            val pendingData = database.pendingMessages(protocolVersion, user.environmentId, user.userId, sessionId)
            if (pendingData.isEmpty()) break

            val builder = MessageBatch.newBuilder()
            // Each pending entry is a pair: the second element is the event sent, the first is the
            // id used later to delete it.
            pendingData.map { it.second }.also(builder::addAllEvents)
            val trackPayload = builder.setTimeOverride(true).build()

            // Uses the cspid of the first event that has one, or null when none does.
            val capturedSdkId = trackPayload.eventsList
                .firstOrNull { it.csProperties.cspid != null }
                ?.csProperties
                ?.cspid

            val metadata = RequestMetadata(
                environmentId = user.environmentId,
                userId = user.userId,
                identity = user.identity,
                sdk = capturedSdkId
            )

            // Resolving an absolute path keeps the configured scheme and host but replaces its
            // path.
            val response = ApiClient.sendRequest(
                endpoint = uploaderConfig.toURI().resolve("/api/capture/v2/track").toURL(),
                payload = trackPayload,
                metadata = metadata
            )

            // Set before the status is checked, so a failed request also counts as data sent.
            serverHasData = true

            when (response) {
                // A 400 is handled like a 200: the batch is deleted so it is not resent; any other
                // status returns false and leaves the messages stored.
                200, 400 -> {
                    val sentIds = pendingData.map { it.first }
                    database.db.execute("deleteSentMessages", PendingMessageLambda(1, sentIds))
                    eventsRemainingToBatch--
                }
                else -> return false
            }
        }

        // A past session is deleted only if budget remains, meaning the loop ended because no
        // messages were left; with budget 1 and one batch sent, it drops to 0 and the session is
        // kept.
        if (!isCurrentSession && eventsRemainingToBatch != 0) {
            database.db.execute("deleteSession", UserSessionWriter(database, user.environmentId, user.userId, sessionId))
        }

        return true
    }

    fun sendRemainingSessions(
        database: DataStore,
        snapshot: SdkState,
        user: UserToUpload,
        protocolVersion: Int
    ): Boolean = run {
        // The current session id comes from the snapshot, not from the user's stored sessions.
        val sessionForDeletion = snapshot.buildBatch()?.paEnvironment?.session?.sessionId?.toString()

        // With no current session id, this search matches nothing and the filter below keeps
        // every session, so all are sent as past sessions.
        val activeSessionId = user.sessionIds.find { sessionForDeletion != null && it == sessionForDeletion }
        // The current session is sent first; it counts as success when absent from the user's
        // sessions or when the budget is already used up.
        val activeSessionSuccess = !(activeSessionId != null && eventsRemainingToBatch > 0 &&
                !sendEvents(database, user, activeSessionId, true, protocolVersion, snapshot))

        // all stops at the first failed session; once the budget hits zero the remaining sessions
        // pass without being sent.
        activeSessionSuccess &&
                user.sessionIds
                    .filter { it != sessionForDeletion }
                    .all { sessionId ->
                        eventsRemainingToBatch <= 0 ||
                                sendEvents(database, user, sessionId, false, protocolVersion, snapshot)
                    }
    }

    fun sendUserData(database: DataStore, user: UserToUpload, snapshot: SdkState): Boolean {
        // Throws ClassCastException unless this instance was built from an EnvironmentInfo.
        val environmentInfo = delegate as EnvironmentInfo
        // The URL comes from paConfig here, whereas sendEvents reads it from uploadConfig().
        val uploaderConfig = (snapshot.buildSnapshot().paConfig as PaConfig).uploader.url ?: return false
        val environmentId = user.environmentId
        val userId = user.userId
        val identity = user.identity

        // The initial user, identity and properties are sent in that order; any status other than
        // 200 or 400 returns false, skipping later steps while flags already written stay set.
        if (user.needsInitialUser) {
            val up = UserProperties.newBuilder().apply {
                envId = environmentId
                this.userId = userId
                // The initial-user request carries no properties, only device, application and
                // library info.
                putAllProperties(emptyMap())
                initialDevice = environmentInfo.deviceInfo
                initialApplication = environmentInfo.applicationInfo
                library = environmentInfo.libraryInfo
            }.build()

            val metadata = RequestMetadata(environmentId, userId, identity, null)
            val response = ApiClient.sendRequest(
                endpoint = uploaderConfig.toURI().resolve("/api/capture/v2/add_user_properties").toURL(),
                payload = up,
                metadata = metadata
            )

            serverHasData = true

            when (response) {
                // The initial user is flagged with SentFlagUpdateLambda value 3, the identity
                // below with 2.
                200, 400 -> database.db.execute(
                    "setHasSentInitialUser", SentFlagUpdateLambda(environmentId, userId, 3)
                )
                else -> return false
            }
        }

        if (user.needsIdentity) {
            val identify = UserIdentification.newBuilder().apply {
                envId = environmentId
                this.userId = userId
                this.identity = identity

                time = Timestamp.newBuilder().apply {
                    val now = System.currentTimeMillis()
                    // Splits epoch milliseconds into seconds and nanos, e.g. 12345 ms gives 12
                    // seconds and 345000000 nanos.
                    seconds = now / 1000
                    nanos = ((now % 1000) * 1000000).toInt()
                }.build()

                library = environmentInfo.libraryInfo
                timeOverride = true
            }.build()

            val metadata = RequestMetadata(environmentId, userId, identity, null)
            val response = ApiClient.sendRequest(
                endpoint = uploaderConfig.toURI().resolve("/api/capture/v2/identify").toURL(),
                payload = identify,
                metadata = metadata
            )

            serverHasData = true

            when (response) {
                200, 400 -> database.db.execute(
                    "setHasSentIdentity", SentFlagUpdateLambda(environmentId, userId, 2)
                )
                else -> return false
            }
        }

        // All pending properties go in one request; on 200 or 400 each property is marked sent
        // individually with its value.
        if (user.userProperties.isNotEmpty()) {
            val up = UserProperties.newBuilder().apply {
                envId = environmentId
                this.userId = userId
                putAllProperties(user.userProperties.toProtoValues())
                initialDevice = environmentInfo.deviceInfo
                initialApplication = environmentInfo.applicationInfo
                library = environmentInfo.libraryInfo
            }.build()

            val metadata = RequestMetadata(environmentId, userId, identity, null)
            val response = ApiClient.sendRequest(
                endpoint = uploaderConfig.toURI().resolve("/api/capture/v2/add_user_properties").toURL(),
                payload = up,
                metadata = metadata
            )

            serverHasData = true

            when (response) {
                200, 400 -> user.userProperties.forEach { (property, propertyValue) ->
                    database.db.execute(
                        "setHasSentUserProperty", UserPropertyWriter(1, environmentId, userId, property, propertyValue)
                    )
                }
                else -> return false
            }
        }

        return true
    }

    /**
     * Every log method needs a LogSink-built instance and passes the three fields first, filling
     * unused argument slots with null.
     */
    fun log(message: String) {
        (delegate as LogSink).write(eventsRemainingToBatch, serverHasData, hasUnsentQueuedEvents, message, null, null, null)
    }

    fun logWithArg(arg: Any?, message: String) {
        (delegate as LogSink).write(eventsRemainingToBatch, serverHasData, hasUnsentQueuedEvents, message, arg, null, null)
    }

    /**
     * Unlike the other log methods, this one takes the message first rather than last.
     */
    fun logWithArgs(message: String, first: Any?, second: Any?) {
        (delegate as LogSink).write(eventsRemainingToBatch, serverHasData, hasUnsentQueuedEvents, message, first, second, null)
    }

    fun logWithThreeArgs(first: Any?, second: Any?, third: Any?, message: String) {
        (delegate as LogSink).write(eventsRemainingToBatch, serverHasData, hasUnsentQueuedEvents, message, first, second, third)
    }
}
