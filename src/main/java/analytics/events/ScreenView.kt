/*
 * Bundles the analytics data gathered for one source context: pageview, interaction, batch header,
 * custom event, screenview info and index. deepCopy rebuilds the nested pieces so that changing
 * the copy does not reach the original. Equality and hashing look only at source, so views with
 * the same source are equal whatever their other fields hold.
 */
package analytics.events

import analytics.source.ContextInfo
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsContextProtos$ScreenviewInfo` as ScreenviewInfo
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$BatchHeader` as BatchHeader

class ScreenView(val source: ContextInfo) {
    /**
     * All of these fields start as null and are set later; only source is required at
     * construction.
     */
    var pageview: PageviewInfo? = null
    var interaction: DxaScreenView? = null
    var batchHeader: BatchHeader? = null
    var customEvent: SdkUser? = null
    var screenviewInfo: ScreenviewInfo? = null
    var index: Long? = null

    fun deepCopy(): ScreenView {
        val copy = ScreenView(source.deepCopy())
        copy.pageview = pageview?.deepCopy()
        copy.interaction = interaction?.copy()
        copy.screenviewInfo = screenviewInfo?.toBuilder()?.build()
        // The custom event is rebuilt field by field, going down into the project session and the
        // environment session. Its property map, timestamps, batch header and last pageview
        // therefore become fresh objects, while ids, identity and numbers are passed through as
        // they are.
        copy.customEvent = customEvent?.let { customEvent ->
            SdkUser(
                javascriptCompatibleUserId = customEvent.javascriptCompatibleUserId,
                visitorId = customEvent.visitorId,
                identity = customEvent.identity,
                customEventProperties = customEvent.customEventProperties.mapValues {
                    it.value.toBuilder().build()
                },
                dxaProject = customEvent.dxaProject?.let { dxaProject ->
                    DxaProject(
                        projectId = dxaProject.projectId,
                        session = dxaProject.session?.let { session ->
                            ScreenSession(
                                sessionNumber = session.sessionNumber,
                                lastScreenView = session.lastScreenView?.copy()
                            )
                        }
                    )
                },
                paEnvironment = customEvent.paEnvironment?.let { paEnvironment ->
                    PaEnvironment(
                        environmentId = paEnvironment.environmentId,
                        session = paEnvironment.session?.let { session ->
                            SessionRecord(
                                time = session.time.toBuilder().build(),
                                sessionId = session.sessionId,
                                unattributedScreenViewId = session.unattributedScreenViewId,
                                lastPageviewInfo = session.lastPageviewInfo.deepCopy(),
                                expirationDateInMilliseconds = session.expirationDateInMilliseconds
                            )
                        }
                    )
                },
                partialBatchHeader = customEvent.partialBatchHeader?.let { batchHeader ->
                    batchHeader.toBuilder().build()
                })
        }
        copy.index = index
        copy.batchHeader = batchHeader?.toBuilder()?.build()
        return copy
    }

    /**
     * Only source is compared, so two views that differ in pageview, index or any other mutable
     * field are still equal. This matches hashCode, which also hashes source alone, so changing
     * those fields does not disturb sets or maps keyed by a ScreenView.
     */
    override fun equals(other: Any?) = source == (other as? ScreenView)?.source

    override fun hashCode() = source.hashCode()

    /**
     * Prints only the source, leaving out the other fields.
     */
    override fun toString() = "ScreenView(source=$source)"
}
