/*
 * Packs up to six untyped arguments and a kind code into one single-argument callback. invoke
 * casts its argument and the stored fields to the types the chosen branch expects, so a mismatch
 * surfaces as a ClassCastException. The database branch runs in a fixed order. First it enriches
 * the track message builder from SdkState. Then it checks that the user row exists and inserts or
 * detects the session. Finally it builds and serializes the message, stores it as a pending
 * message if it fits the size limit, and moves the session's last event date forward.
 */
package app.ui3

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.track.TrackMessageBuilder
import app.analytics6.PendingMessage
import app.analytics6.SessionAlreadyExists
import app.analytics6.SessionInsertFailed
import app.analytics6.SessionInserted
import app.debuglog.ErrorLogger
import analytics.events.SdkState
import app.ui.events.ErrorReporter
import io.heap.core.common.proto.TrackProtos
import java.util.Date

// Kind 0 adds sheet accessibility actions, kind 1 tracks a component transition,
// any other kind stores the session and the pending message in the database.
class SessionDbWriter(
    val subject: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * Fixes kind 2 and places the arguments where writeToDb reads them: builder in subject,
     * sessionId in firstArg, environmentId in secondArg, userId in thirdArg, state in fourthArg
     * and date in fifthArg.
     */
    constructor(
        builder: TrackMessageBuilder,
        state: SdkState,
        owner: vh.f_2,
        sessionId: String,
        environmentId: String,
        userId: String,
        date: Date
    ) : this(builder, sessionId, environmentId, userId, state, date, 2)

    /**
     * p1 is the receiver of the selected action, and its runtime type must match the kind or the
     * cast throws.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> addSheetActions(p1 as f1.B_2)
            1 -> trackComponentTransition(p1 as hh.c_2)
            else -> writeToDb(p1 as SQLiteDatabase)
        }
    }

    /**
     * The dismiss action is always registered. Expand is added when the current value is
     * PartiallyExpanded. Collapse is added only when the sheet is elsewhere but PartiallyExpanded
     * is among its anchor keys. Otherwise dismiss is the only action.
     */
    private fun addSheetActions(receiver: f1.B_2) {
        val sheetState = subject as f0.n2_2
        val dismissLabel = firstArg as String
        val expandLabel = secondArg as String
        val collapseLabel = thirdArg as String
        val onDismissRequest = fourthArg as Function0<*>
        val scope = fifthArg as Ai.A_2
        receiver.a(f1.n_2.v, f1.a_2(dismissLabel, F4.c_2(1, onDismissRequest)))
        val currentValue = (sheetState.b.g as j0.r0_2).value as f0.o2_2
        val partiallyExpanded = f0.o2_2.PartiallyExpanded
        if (currentValue == partiallyExpanded) {
            receiver.a(f1.n_2.t, f1.a_2(expandLabel, Fa.i_2(sheetState, scope, sheetState, 6)))
        } else if (sheetState.b.h().a.containsKey(partiallyExpanded)) {
            receiver.a(f1.n_2.u, f1.a_2(collapseLabel, B4.b_2(15, sheetState, scope)))
        }
    }

    /**
     * When both component lists are empty, the call is dropped after a log line. Otherwise the
     * tracker receives the two lists, a resolved source, the optional context and items, and the
     * timestamp.
     */
    private fun trackComponentTransition(api: hh.c_2) {
        val invisibleToVisibleComponents = subject as List<*>
        val visibleToInvisibleComponents = firstArg as List<*>
        val timestamp = secondArg as Date
        val eventContext = thirdArg as mh.d_2?
        val sourceInfo = fourthArg as mh.b_2?
        val componentItems = fifthArg as List<*>?
        val tracker = (api as app.recording.A_2).J.value as Rc.j
        if (invisibleToVisibleComponents.isEmpty() && visibleToInvisibleComponents.isEmpty()) {
            ErrorLogger.a(
                "Invisible-to-visible and visible-to-invisible component lists are both empty. Ignoring call to Heap.trackComponentTransition.",
                null, null, 6
            )
        } else {
            // Source precedence: a non-null field on sourceInfo wins. Next, identity with
            // mh.b_2.g.value picks the second case, and any other sourceInfo falls to the third.
            val sourceField = sourceInfo?.f
            val source = if (sourceField != null) {
                Rc.x_2(sourceField)
            } else if (sourceInfo === mh.b_2.g.value) {
                Rc.u_2.b
            } else {
                Rc.v_2.b
            }
            val contextData = if (eventContext != null) zh.a_2.a(eventContext.a()) else null
            // A null componentItems stays null rather than becoming an empty list.
            val itemData = componentItems?.map { (it as kh.a_2).a() }
            Rc.j.d(
                tracker,
                Fa.j(28, invisibleToVisibleComponents, visibleToInvisibleComponents),
                source, contextData, timestamp, itemData, 4
            )
        }
    }

    /**
     * The builder must be filled in before builder.a() runs near the end, so that the reference
     * and CS properties set here become part of the stored payload bytes.
     */
    private fun writeToDb(database: SQLiteDatabase) {
        val eventDate = fifthArg as Date
        val sessionIdValue = firstArg as String
        val userIdValue = thirdArg as String
        val envId = secondArg as String
        val builder = subject as TrackMessageBuilder
        val sdkState = fourthArg as SdkState
        // The time is read once and passed to both s4.t_2.v calls below.
        val currentTimeMillis = System.currentTimeMillis()

        // The replay reference is only set when every one of its parts is known.
        val norlaVo: String? = run {
            val localAnalytics = sdkState.n() ?: return@run null
            val localActivity = localAnalytics.e ?: return@run null
            val pageProps = localActivity.b ?: return@run null
            val sdkId = pageProps.b ?: return@run null
            val projectId = sdkState.e() ?: return@run null
            val activity = localAnalytics.b ?: return@run null
            // Last guard. For example, projectId 7, activity 3, pageProps.a 5, sdkId.b 9 and
            // timestamp 100 give cs:7%2F3%2F5%2F9%2F100, with %2F being a percent-encoded slash.
            val timestamp = s4.t_2.v(sdkState, currentTimeMillis) ?: return@run null
            "cs:$projectId%2F$activity%2F${pageProps.a}%2F${sdkId.b}%2F$timestamp"
        }

        if (norlaVo != null) {
            builder.c()
            (builder.e as TrackProtos.Message).setNorlaVo(norlaVo)
        }

        val pageContext = sdkState.n()
        val pageInfo = pageContext?.e
        var csProperties: TrackProtos.CSProperties? = null
        // Properties are built only when the page context and its page info exist and at least one
        // of the five values is non-null. Each number is written as the decimal string of its
        // toLong(), so any fractional part is dropped.
        if (pageContext != null && pageInfo != null) {
            val pageUuid = pageInfo.b
            val activityId = pageUuid?.b
            val number3 = sdkState.e()
            val sessionNumber = activityId?.b
            val threadId = pageUuid?.a
            val sessionStart = s4.t_2.v(sdkState, currentTimeMillis)
            val identity = pageContext.b
            if (number3 != null || sessionNumber != null || threadId != null || sessionStart != null || identity != null) {
                val propsBuilder = TrackProtos.CSProperties.newBuilder()
                if (number3 != null) {
                    propsBuilder.c()
                    (propsBuilder.e as TrackProtos.CSProperties).setCspid(number3.toLong().toString())
                }
                if (sessionNumber != null) {
                    propsBuilder.c()
                    (propsBuilder.e as TrackProtos.CSProperties).setCspvid(sessionNumber.toLong().toString())
                }
                if (threadId != null) {
                    propsBuilder.c()
                    (propsBuilder.e as TrackProtos.CSProperties).setCssn(threadId.toLong().toString())
                }
                if (sessionStart != null) {
                    propsBuilder.c()
                    (propsBuilder.e as TrackProtos.CSProperties).setCsts(sessionStart.toLong().toString())
                }
                if (identity != null) {
                    propsBuilder.c()
                    (propsBuilder.e as TrackProtos.CSProperties).setCsuu(identity)
                }
                // The build happens only inside this branch. When all five values are null,
                // csProperties stays null and the message is left without CS properties.
                csProperties = propsBuilder.a() as TrackProtos.CSProperties
            }
        }

        if (csProperties != null) {
            builder.c()
            (builder.e as TrackProtos.Message).setCsProperties(csProperties)
        }

        // If the user row is missing, the session insert is skipped and the status becomes
        // SessionInsertFailed. The payload is still built and may be stored below.
        val selectionArgs = arrayOf(envId, userIdValue)
        ErrorLogger.a("writeToDb: Attempting to insert session - envId: $envId, userId: $userIdValue, sessionId: $sessionIdValue", null, null, 6)
        val cursor = database.rawQuery(
            "SELECT 1 FROM users\nWHERE environment_id=? AND user_id=?\nLIMIT 1",
            selectionArgs)
        // use closes the cursor, and moveToFirst is true only when the query returned a row.
        val existsResult = cursor.use { it.moveToFirst() }

        val insertionStatus = if (!existsResult) {
            ErrorLogger.a("Session.writeToDb: User does not exist for session. envId: $envId, userId: $userIdValue", null, null, 6)
            SessionInsertFailed
        } else {
            val contentValues = ContentValues()
            contentValues.put("environment_id", envId)
            contentValues.put("user_id", userIdValue)
            contentValues.put("session_id", sessionIdValue)
            contentValues.put("last_event_date", eventDate.time)

            runCatching {
                // Conflict algorithm 4 is CONFLICT_IGNORE, so a duplicate key yields -1 instead of
                // throwing. The follow-up query then separates an existing session from other
                // failures.
                val insertResult = database.insertWithOnConflict("sessions", null, contentValues, 4)
                if (insertResult != -1L) {
                    ErrorLogger.f("Session.writeToDb: Session inserted successfully. envId: $envId, userId: $userIdValue, sessionId: $sessionIdValue", null, null, 6)
                    SessionInserted
                } else {
                    val cursorCheck = database.rawQuery(
                        "SELECT 1 FROM sessions\nWHERE environment_id=? AND user_id=? AND session_id=?\nLIMIT 1",
                        arrayOf(envId, userIdValue, sessionIdValue)
                    )
                    val sessionExists = cursorCheck.use { cursor2 -> cursor2.moveToFirst() }
                    if (sessionExists) {
                        ErrorLogger.f("Session.writeToDb: Session aleady exists. envId: $envId, userId: $userIdValue, sessionId: $sessionIdValue", null, null, 6)
                        SessionAlreadyExists
                    } else {
                        ErrorLogger.a("Session.writeToDb: Insert failed. envId: $envId, userId: $userIdValue, sessionId: $sessionIdValue", null, null, 6)
                        SessionInsertFailed
                    }
                }
            }.getOrElse { error ->
                val message = error.message
                // Any exception thrown by the insert or the check query is logged with its message
                // and mapped to SessionInsertFailed.
                ErrorLogger.a("Session.writeToDb: Insert failed with exception. envId: $envId, userId: $userIdValue, sessionId: $sessionIdValue, error: $message", null, null, 6)
                SessionInsertFailed
            }
        }

        // The branches above only yield the three statuses, so this throw fires only if some other
        // type appears.
        if (insertionStatus !is SessionInserted && insertionStatus !is SessionAlreadyExists && insertionStatus !is SessionInsertFailed) {
            throw NoWhenBranchMatchedException()
        }

        val payload = builder.a() as TrackProtos.Message
        PendingMessage(envId, userIdValue, sessionIdValue, payload, -1L)
        val payloadBytes = payload.toByteArray()
        val messageSize = payloadBytes.size
        // The limit comes from PendingMessage.f. For example, with a limit of 1000, a 1001-byte
        // payload is logged, reported with its bytes and not stored, while a 1000-byte payload is
        // stored.
        val maxMessageSize = PendingMessage.f.value as Number
        if (messageSize.toLong() > maxMessageSize.toLong()) {
            ErrorLogger.h("An event was dropped because it was too large.", null, 6)
            ErrorLogger.b(ErrorReporter(3, payloadBytes))
        } else {
            val contentValues = ContentValues()
            contentValues.put("environment_id", envId)
            contentValues.put("user_id", userIdValue)
            contentValues.put("session_id", sessionIdValue)
            contentValues.put("payload", payloadBytes)
            // insert returns -1 on failure. The session's last_event_date moves to this event's
            // date only after the pending message row is written.
            val inserted = database.insert("pending_messages", null, contentValues)
            if (inserted != -1L) {
                val updateValues = ContentValues()
                updateValues.put("last_event_date", eventDate.time)
                // The update matches on all three keys, so it changes no rows when the session row
                // is absent.
                database.update("sessions", updateValues, "environment_id=? AND user_id=? AND session_id=?", arrayOf(envId, userIdValue, sessionIdValue))
            }
        }
    }
}
