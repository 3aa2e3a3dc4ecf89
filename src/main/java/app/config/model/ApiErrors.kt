/*
 * Holds the collection rules for API errors; an absent list decodes as empty.
 */
package app.config.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiErrors(
    val collectionRules: List<CollectionRule> = emptyList()
)
