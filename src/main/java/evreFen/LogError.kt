/*
 * Serializable pair of a log entry's type and its content text.
 */
package evreFen

import kotlinx.serialization.Serializable

@Serializable
class LogError(
    val type: String,
    val content: String
) {
}
