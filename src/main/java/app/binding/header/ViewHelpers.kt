package app.binding.header

import analytics.LibraryInfoBuilder
import app.runtime.PaIdUtils
import app.runtime.SdkLibraryInfo
import com.solraren.proto.state.v1.SdkUserDsl
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsCommonProtos$LibraryInfo` as LibraryInfo
import java.util.UUID

/** The library info as the batch header and the event log carry it. */
fun SdkLibraryInfo.toLibraryInfoProto(): LibraryInfo {
    val builder: LibraryInfoBuilder = LibraryInfo.newBuilder()
    builder.edit()
    LibraryInfo.withName(builder.message, name)
    LibraryInfo.withVersionString(builder.message, version)
    LibraryInfo.withPlatform(builder.message, platform)
    buildNumber?.let { LibraryInfo.withBuildNumber(builder.message, it) }
    flavor?.let { LibraryInfo.withFlavor(builder.message, it) }
    return builder.build()
}

/**
 * Gives the user a new identity: a random visitor id and the PA id derived from it, so that
 * a later check of the visitor id against the PA id holds.
 */
fun fillSdkUser(user: SdkUserDsl) {
    val visitorId = UUID.randomUUID().toString()
    user.visitorId = visitorId
    user.javascriptCompatibleUserId = PaIdUtils.derivePaId(visitorId)
}
