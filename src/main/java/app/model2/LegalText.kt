package app.model2

/**
 * The legal footer pop-up's texts in the screen's language: its title, the text under it
 * (the licence description) and its footer line.
 */
data class LegalText(
    val title: String?,
    val subtitle: String?,
    val footer: String?,
)
