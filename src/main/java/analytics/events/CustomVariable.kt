/*
 * One named string value at an integer index, attached to screen views.
 */
package analytics.events

data class CustomVariable(
    val index: Int,
    val name: String,
    val value: String
)
