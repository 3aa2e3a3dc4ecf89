/*
 * Wraps manually reported screen-view properties as a ContextInfo with their library info and URI.
 */
package analytics.events

import analytics.source.ContextInfo

data class ManualEvent(
    val properties: ManualScreenViewProperties
) : ContextInfo(properties.sourceLibraryInfo, properties.screenviewUri) {

    /**
     * Only the custom-variable list gets new CustomVariable objects; the name, URI, library info
     * and load time are carried over.
     */
    override fun rebuild(): ContextInfo = ManualEvent(
            properties.copy(
                customVariables = properties.customVariables.map { variable ->
                    CustomVariable(
                        index = variable.index,
                        name = variable.name,
                        value = variable.value
                    )
                }
            )
        )

    override fun toString(): String = "Manual(properties=$properties)"
}
