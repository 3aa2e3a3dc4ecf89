/*
 * Keeps the SDK state as a protobuf file named "csq-state" in the directory given by
 * filePathProvider, and builds a first state from legacy data when that file is absent. loadState
 * parses the file if it exists. Otherwise it starts from an empty State$SdkState, runs
 * SdkStateMigration.g, then merges shared-preference values and the newest "heap-state-" file,
 * deleting those legacy sources as it goes. saveState serializes the state on the caller's thread
 * and has writeStateFile write it on ioScope, after ensureParentDirectory has checked or created
 * the folder.
 */
package storage

import android.content.Context
import com.solraren.proto.state.v1.`LegacyState$LegacyHeapSdkState`
import com.solraren.proto.state.v1.`State$SdkState`
import com.solraren.proto.state.v1.`State$Value`
import com.solraren.proto.state.v1.SdkStateWrapper
import com.solraren.proto.state.v1.copy
import io.sentry.instrumentation.file.SentryFileInputStream
import com.google.protobuf.Timestamp
import app.runtime.Logger2
import app.runtime.PaIdUtils
import app.runtime.SdkContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.telemetry.state.LegacyUserStateMerger
import app.telemetry.state.NetworkTypeDetector
import app.telemetry.state.PrefKey
import analytics.events.SdkState
import org.json.JSONException
import org.json.JSONObject
import app.services.LocationManagerHelper
import app.messaging.util.MessagingUtils
import timeutils.timestampFromMillis
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * Stores SdkState on disk
 */
internal class SdkStateStore(
    private val filePathProvider: PostMessageAction,
    private val initialStateProvider: NetworkTypeDetector,
    private val infoBuilder: SdkContext,
    private val ioScope: CoroutineScope,
) {

    /**
     * Load a previously saved state. When no saved state exists, a state is built from legacy
     * data; null is returned when there was nothing to migrate or loading failed.
     */
    fun loadState(): SdkState? {
        // saveState builds this same path, so the directory and file name must stay in step there
        // or saved state will never be read back.
        val sdkStateFile = File(filePathProvider.getStateDirectory(), "csq-state")
        if (!sdkStateFile.exists()) {
            Logger2.debug("No SDK state file found at: ${sdkStateFile.path}")
            // initialState stays untouched so the check before returning can tell whether any
            // migration changed anything.
            val initialState = `State$SdkState`.newBuilder().build()
            val context = initialStateProvider.context
            var state = SdkStateMigration.g(initialState, context)

            // legacy applying migration
            val prefs = context.getSharedPreferences("SOLRAREN_SHARED_PREFS", Context.MODE_PRIVATE)

            // This entry is parsed as JSON below, and a missing one becomes "", which fails the
            // isNotBlank check.
            val date = prefs.getString(PrefKey.USER_ID.key, "") ?: ""
            // -1 marks a missing session id; it is widened to Long to match the proto fields.
            val sessionNumber = prefs.getInt("SESSION_ID", -1).toLong()

            // Without a stored user and session id there is no state to migrate
            if (date.isNotBlank() && sessionNumber != -1L) {
                // Only JSONException is caught, so text that is not JSON or lacks "uid" or
                // "timestamp" skips the whole copy and leaves state as it was, yet the preferences
                // are still cleared below.
                try {
                    val userJson =
                        JSONObject(prefs.getString(PrefKey.USER_ID.key, "") ?: "")
                    state = state.copy {
                        user = user.copy {
                            visitorId = userJson.getString("uid")
                            javascriptCompatibleUserId = PaIdUtils.derivePaId(userJson.getString("uid"))
                            // The expiration is derived from the stored "timestamp" millis by
                            // MessagingUtils.timestampAfterThirteenMonths.
                            userExpirationDate =
                                MessagingUtils.timestampAfterThirteenMonths(Timestamp.newBuilder(), userJson.getLong("timestamp"))
                            session = session.copy {
                                this.sessionNumber = sessionNumber
                                screenCount = prefs.getInt("SCREEN_NUMBER", 0).toLong()
                                // A missing SCREEN_TIMESTAMP becomes epoch millis 0.
                                lastScreenViewDate = timestampFromMillis(prefs.getLong("SCREEN_TIMESTAMP", 0L))
                            }
                            // sessionCount mirrors the stored id: SESSION_ID 4 gives sessionNumber
                            // 4 and sessionCount 4.
                            sessionCount = sessionNumber
                        }
                        lastObservedAppBuildNumber = prefs.getLong("LAST_APP_VERSION_NUMBER", -1L).toString()
                    }
                } catch (e: JSONException) {
                    Logger2.errorWithCause("DXA state migration, Failed to deserialize user", e)
                }

                // Clear the legacy entries
                with(prefs.edit()) {
                    // Every PrefKey entry is removed whether or not parsing succeeded; USER_ID is
                    // among them, so the next load sees a blank id and skips this branch.
                    PrefKey.values().forEach { prefKey ->
                        remove(prefKey.key)
                    }
                    apply()
                }
            }

            // Apply Heap migration
            val heapStateCleaner = initialStateProvider.legacyHeapState
            // Taken once, before any file is read, and handed to mergeLegacyState as the merge
            // time.
            val heapStateTimestamp = System.currentTimeMillis()
            val heapState = try {
                // A null filesDir is treated as an empty listing, which leads to no heap
                // migration.
                val legacyFiles = (heapStateCleaner.context.filesDir?.listFiles() ?: emptyArray<File>())
                    .filter { it.name.startsWith("heap-state-") }
                // Sorted newest first by modification time; only the first file is parsed below.
                heapStateCleaner.legacyFiles = legacyFiles.sortedByDescending { it.lastModified() }
                if (heapStateCleaner.legacyFiles.isEmpty()) {
                    null
                } else {
                    val legacyFile = heapStateCleaner.legacyFiles.first()
                    SentryFileInputStream.Factory.create(FileInputStream(legacyFile), legacyFile).use { fis ->
                        `LegacyState$LegacyHeapSdkState`.parseFrom(fis)
                    }
                }
            } catch (e: IOException) {
                // On a read failure the cleaner's deleteLegacyFiles is called and heap migration
                // is skipped.
                Logger2.errorWithCause("Exception while loading legacy heap state", e)
                heapStateCleaner.deleteLegacyFiles()
                null
            } catch (e: SecurityException) {
                Logger2.errorWithCause("Exception while loading legacy heap state", e)
                heapStateCleaner.deleteLegacyFiles()
                null
            }

            if (heapState != null) {
                try {
                    val migratedStateBuilder = SdkStateWrapper(state.toBuilder())
                    // With no user yet, the heap state is merged into the default user; when the
                    // preference migration already set a user, only identity and env id are
                    // overlaid onto it.
                    val migratedUser = when {
                        !migratedStateBuilder.hasUser() -> {
                            LegacyUserStateMerger.mergeLegacyState(
                                currentUser = migratedStateBuilder.user,
                                legacyState = heapState,
                                timestamp = heapStateTimestamp,
                            )
                        }

                        migratedStateBuilder.hasUser() -> {
                            migratedStateBuilder.user.copy {
                                if (heapState.hasIdentity()) {
                                    identity = heapState.identity
                                }

                                if (heapState.envId.isNotEmpty()) {
                                    // envId is text; non-numeric text makes toLong throw
                                    // NumberFormatException, which the RuntimeException catch
                                    // turns into dropping the whole heap migration.
                                    paEnvironmentId = heapState.envId.toLong()
                                }
                            }
                        }

                        else -> {
                            migratedStateBuilder.user
                        }
                    }

                    migratedStateBuilder.user = migratedUser

                    // Each legacy property is turned into a State$Value holding its string before
                    // being added.
                    val properties = heapState
                        .propertiesMap
                        .mapValues {
                            `State$Value`.newBuilder().apply {
                                edit(); `State$Value`.setStringOf(it.value.string, message)
                            }.build()
                        }

                    migratedStateBuilder.putAllCustomEventProperties(properties)

                    // An app version already present in the state wins over the heap value.
                    if (heapState.hasLastObservedVersion() && !migratedStateBuilder.hasLastObservedAppVersion()) {
                        migratedStateBuilder.lastObservedAppVersion = heapState.lastObservedVersion.versionString
                    }

                    val migratedState = migratedStateBuilder.build()

                    // Deletion happens only after the build succeeds; the failure path below
                    // deletes the files as well.
                    heapStateCleaner.deleteLegacyFiles()

                    Logger2.info("Heap state migration applied successfully")
                    // The migration runs again over the merged state.
                    state = SdkStateMigration.g(migratedState, context)
                } catch (@Suppress("TooGenericExceptionCaught") e: RuntimeException) {
                    Logger2.errorWithCause("Exception during Heap state migration", e)
                    // Delete legacy files even if migration fails
                    heapStateCleaner.deleteLegacyFiles()
                }
            }

            // Protobuf messages compare by content, so if migrations, preferences and heap data
            // left the empty state unchanged, null is returned, just as when nothing was stored.
            return if (state != initialState) {
                Logger2.debug("DXA Migration Initial state loaded with migrations applied $state")
                // Only this migrated path passes a LocationManagerHelper to SdkState.
                SdkState(
                    state,
                    infoBuilder,
                    LocationManagerHelper(),
                )
            } else {
                null
            }
        } else {
            // An existing file is used as-is: no migration runs, and preferences and heap files
            // are not touched.
            return try {
                SentryFileInputStream.Factory.create(FileInputStream(sdkStateFile), sdkStateFile)
                    .use { inputStream ->
                        val sdkState = `State$SdkState`.parseFrom(inputStream)
                        SdkState(sdkState, infoBuilder)
                    }
            } catch (e: IOException) {
                Logger2.errorWithCause(
                    "IOException while loading SDK state from: ${sdkStateFile.path}",
                    e,
                )
                // Protobuf parse errors are IOExceptions too, so a corrupt file also yields null.
                null
            }
        }
    }

    /**
     * Save the provided state. The write is scheduled on the IO scope.
     */
    fun saveState(sdkState: SdkState) {
        val sdkStateFile = File(filePathProvider.getStateDirectory(), "csq-state")
        // Bytes are taken now, so the write stores the state as it is at this call.
        val persistedState = sdkState.persistedState.toByteArray()

        // runCatching covers only scheduling the coroutine; errors during the write are handled
        // inside writeStateFile.
        runCatching {
            ioScope.launch {
                writeStateFile(sdkStateFile, persistedState)
            }
        }.onFailure { e ->
            Logger2.errorWithCause(
                "Failed to schedule SDK state save to: ${sdkStateFile.path}",
                e,
            )
        }
    }

    /**
     * Replaces the whole file with the given bytes; an IOException is logged and not rethrown, so
     * callers of saveState never learn that a write failed.
     */
    private fun writeStateFile(error: File, output: ByteArray) {
        try {
            ensureParentDirectory(error)

            FileOutputStream(error).use { fos ->
                fos.write(output)
            }
        } catch (exception: IOException) {
            Logger2.errorWithCause("IOException while saving SDK state to: ${error.absolutePath}", exception)
        }
    }

    /**
     * Any problem is thrown as an IOException, which writeStateFile catches and logs.
     */
    private fun ensureParentDirectory(error: File) {
        val outputFileParent = error.parentFile
            ?: throw IOException("SDK state file has no parent directory: ${error.path}")

        if (outputFileParent.exists()) {
            if (!outputFileParent.isDirectory) {
                throw IOException(
                    "SDK state parent path exists but is not a directory: ${outputFileParent.path}",
                )
            }
        } else if (!outputFileParent.mkdirs() && !outputFileParent.isDirectory) {
            throw IOException("Failed to create SDK state directory: ${outputFileParent.path}")
        }
    }
}
