package app.terms

/**
 * Title is non-null here, unlike the nullable title in the list data.
 */
data class TermsRowUiModel(
    val id: Int,
    val title: String,
)
