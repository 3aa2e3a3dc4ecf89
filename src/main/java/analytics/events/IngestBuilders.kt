/*
 * Kotlin extensions give the ingest builders named field access. Each getter reads the builder's
 * current message directly and never calls edit(), so reading leaves the message as it is. Each
 * setter, and each with or apply function, first calls edit() and only then reads message and
 * passes it with the value to a static method of the message class. The static write therefore
 * goes to the message as it stands after edit(); swapping the two steps would write before the
 * builder has opened it. The header builder ProtoWrapperR takes the nested messages that the other
 * builders here fill.
 */
package analytics.events

import analytics.ApplicationInfoBuilder
import analytics.EnvironmentInfoBuilder
import analytics.EventIdentifierBuilder
import analytics.UserIdentifierBuilder
import analytics.proto.ProtoWrapperR
import analytics.proto.SessionInfoBuilder
import analytics.proto.UserInfoBuilder
import com.google.protobuf.Timestamp
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsCommonProtos$ApplicationInfo` as ApplicationInfo
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsCommonProtos$DeviceInfo` as DeviceInfo
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsCommonProtos$EnvironmentInfo` as EnvironmentInfo
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsCommonProtos$EventIdentifier` as EventIdentifier
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsCommonProtos$LibraryInfo` as LibraryInfo
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsCommonProtos$UserIdentifier` as UserIdentifier
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsContextProtos$SessionInfo` as SessionInfo
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsContextProtos$UserInfo` as UserInfo
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$BatchHeader` as BatchHeader

/*
 * Field setters of the ingest message builders, as SdkState's batch header code calls them
 * inside `newBuilder().apply { ... }`. Each one opens the builder's message for the change.
 */

internal var ProtoWrapperR.sessionInfo2: SessionInfo
    get() = message.sessionInfo
    set(value) { edit(); BatchHeader.setSessionInfo2(message, value) }

/**
 * The header properties down to deviceInfo2 share one shape: the value goes whole to the matching
 * BatchHeader static, with no check made here.
 */
internal var ProtoWrapperR.userInfo2: UserInfo
    get() = message.userInfo
    set(value) { edit(); BatchHeader.setUserInfo2(message, value) }

internal var ProtoWrapperR.environmentInfo2: EnvironmentInfo
    get() = message.environmentInfo
    set(value) { edit(); BatchHeader.setEnvironmentInfo2(message, value) }

internal var ProtoWrapperR.baseLibrary2: LibraryInfo
    get() = message.baseLibrary
    set(value) { edit(); BatchHeader.setBaseLibrary2(message, value) }

internal var ProtoWrapperR.applicationInfo2: ApplicationInfo
    get() = message.applicationInfo
    set(value) { edit(); BatchHeader.setApplicationInfo2(message, value) }

internal var ProtoWrapperR.deviceInfo2: DeviceInfo
    get() = message.deviceInfo
    set(value) { edit(); BatchHeader.setDeviceInfo2(message, value) }

/**
 * The SessionInfo fields are written through SessionInfo's statics rather than BatchHeader's; the
 * id is an EventIdentifier as EventIdentifierBuilder fills it.
 */
internal var SessionInfoBuilder.idOf: EventIdentifier
    get() = message.id
    set(value) { edit(); SessionInfo.setIdOf(message, value) }

/**
 * The Int goes to the static as given, so zero or a negative number is not caught by this setter.
 */
internal var SessionInfoBuilder.sessionNumberOf: Int
    get() = message.sessionNumber
    set(value) { edit(); SessionInfo.setSessionNumberOf(message, value) }

/**
 * A protobuf Timestamp, which carries seconds and nanoseconds since the Unix epoch.
 */
internal var SessionInfoBuilder.sessionStartTimeOf: Timestamp
    get() = message.sessionStartTime
    set(value) { edit(); SessionInfo.setSessionStartTimeOf(message, value) }

/**
 * This is a function rather than a var because it writes the id but offers no read of it.
 */
internal fun EventIdentifierBuilder.withJavascriptCompatibleId(id: Long) {
    edit(); EventIdentifier.withJavascriptCompatibleId(message, id)
}

/**
 * The user id is only written, like the event id above, and the Long passes unchanged.
 */
internal fun UserIdentifierBuilder.applyUserId(id: Long) {
    edit(); UserIdentifier.applyUserId(message, id)
}

internal var UserIdentifierBuilder.visitorId: String
    get() = message.visitorId
    set(value) { edit(); UserIdentifier.applyVisitorId(message, value) }

/**
 * The idOf name repeats the one on SessionInfoBuilder, and Kotlin picks between them by receiver
 * type; this one holds a UserIdentifier.
 */
internal var UserInfoBuilder.idOf: UserIdentifier
    get() = message.id
    set(value) { edit(); UserInfo.setIdOf(message, value) }

internal var UserInfoBuilder.identityOf: String
    get() = message.identity
    set(value) { edit(); UserInfo.setIdentityOf(message, value) }

/**
 * The environment id is a Long, whereas the project id below is an Int, so each value keeps the
 * width its static takes.
 */
internal fun EnvironmentInfoBuilder.withEnvironmentId(id: Long) {
    edit(); EnvironmentInfo.accessSetEnvironmentId(message, id)
}

internal fun EnvironmentInfoBuilder.withDxaProjectId(id: Int) {
    edit(); EnvironmentInfo.accessSetDxaProjectId(message, id)
}

/**
 * The application's name, bundle identifier, version string and build number follow the same
 * pattern through ApplicationInfo's statics.
 */
internal var ApplicationInfoBuilder.name: String
    get() = message.name
    set(value) { edit(); ApplicationInfo.applyName(message, value) }

internal var ApplicationInfoBuilder.bundleIdentifier: String
    get() = message.bundleIdentifier
    set(value) { edit(); ApplicationInfo.applyBundleIdentifier(message, value) }

internal var ApplicationInfoBuilder.versionString: String
    get() = message.versionString
    set(value) { edit(); ApplicationInfo.applyVersionString(message, value) }

/**
 * The build number is an Int, separate from the free-form version string above.
 */
internal var ApplicationInfoBuilder.buildNumber: Int
    get() = message.buildNumber
    set(value) { edit(); ApplicationInfo.applyBuildNumber(message, value) }
