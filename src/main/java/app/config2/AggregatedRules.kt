package app.config2

import com.solraren.proto.state.v1.`RemoteConfig$BodyAttributePath` as BodyAttribute
import com.solraren.proto.state.v1.`RemoteConfig$CustomHeader` as CustomHeader

data class AggregatedRules(
    val shouldCollectQueryParams: Boolean,
    val shouldCollectResponseBody: Boolean,
    val shouldCollectRequestBody: Boolean,
    val bodyAttributes: List<BodyAttribute>,
    val customHeaders: List<CustomHeader>,
    val matchingBodyContents: List<String>,
) {
    // Headers with the given encryption flag that apply to both directions or to the given one
    fun filterCustomHeaders(isHeaderEncrypted: Boolean, type: CaptureDirection) =
        customHeaders.filter {
            // Type matching is an exact string comparison; "request-response" headers apply to
            // either direction.
            it.encrypted == isHeaderEncrypted &&
                    (it.type == "request-response" ||
                    it.type == type.value)
        }
}
