/*
 * Holds a list of integer limits together with an optional url and an optional isGambler flag.
 */
package app.home.model

data class PelteTroModel(
    val limits: List<Int>,
    val url: String?,
    val isGambler: Boolean?
)
