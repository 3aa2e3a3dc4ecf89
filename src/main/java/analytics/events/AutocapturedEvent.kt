/*
 * Wraps autocaptured screen-view properties as a ContextInfo, handing their library info and URI
 * to the base class.
 */
package analytics.events

import analytics.source.ContextInfo
import android.net.Uri

data class AutocapturedEvent(
    val properties: AutocapturedScreenViewProperties
) : ContextInfo(properties.sourceLibraryInfo, properties.screenviewUri) {

    /**
     * Builds fresh State$Value messages via toBuilder().build() and re-parses the URI, with null
     * staying null; all other fields keep their references.
     */
    override fun rebuild(): ContextInfo = AutocapturedEvent(
            properties.copy(
                sourceProperties = properties.sourceProperties.mapValues { it.value.toBuilder().build() },
                properties = properties.properties.mapValues { it.value.toBuilder().build() },
                screenviewUri = properties.screenviewUri?.let { Uri.parse(it.toString()) }
            )
        )

    override fun toString(): String = "Autocaptured(properties=$properties)"
}
