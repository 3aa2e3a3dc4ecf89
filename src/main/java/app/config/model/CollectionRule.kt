/*
 * Decodes a collection rule from any subset of its fields. The match fields url, statusCode and
 * bodyContent stay null when absent, the collect flags default to false, and the lists default to
 * empty.
 */
package app.config.model

import kotlinx.serialization.Serializable

@Serializable
data class CollectionRule(
    val url: String? = null,
    val statusCode: Int? = null,
    val bodyContent: String? = null,
    val collectQueryParams: Boolean = false,
    val collectRequestBody: Boolean = false,
    val collectResponseBody: Boolean = false,
    val bodyAttributePaths: List<BodyAttributePath> = emptyList(),
    val customHeaders: List<CustomHeader> = emptyList()
)
