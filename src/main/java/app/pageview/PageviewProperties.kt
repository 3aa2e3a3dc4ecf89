/*
 * Holds a pageview's name, optional title and URI, and two raw property maps; EMPTY leaves each
 * nullable field null and both maps empty.
 */
package app.pageview

data class PageviewProperties(
    val componentOrClassName: String?,
    val title: String? = null,
    val uri: String? = null,
    val rawSourceProperties: Map<String, Any>,
    val rawProperties: Map<String, Any>
) {
    companion object {
        @JvmField
        val EMPTY = PageviewProperties(
            componentOrClassName = null,
            rawSourceProperties = mapOf(),
            rawProperties = mapOf()
        )
    }
}
