package evreFen

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An error report's level, serialized under the names that `LogLevelDescriptorProvider` gives
 * its constants in declaration order.
 */
@Serializable
@SerialName("com.solraren.android.internal.core.logmonitor.processing.LogLevel")
enum class LogLevel {
    @SerialName("warn") WARN,
    @SerialName("error") ERROR,
    @SerialName("critical") CRITICAL
}
