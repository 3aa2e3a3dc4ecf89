/*
 * Bundles a user's identifiers, custom event properties, project, environment and a partial batch
 * header, all optional except the numeric ID and the property map.
 */
package analytics.events

import com.solraren.proto.state.v1.`State$Value`

import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEnvelopeProtos$BatchHeader` as BatchHeader

data class SdkUser(
    val javascriptCompatibleUserId: Long,
    val visitorId: String?,
    val identity: String?,
    val customEventProperties: Map<String, `State$Value`>,
    val dxaProject: DxaProject?,
    val paEnvironment: PaEnvironment?,
    val partialBatchHeader: BatchHeader?,
)
