/*
 * Recursive terms node with an optional localized title and description, and an optional list of
 * nested child nodes.
 */
package app.model

data class TermsAndConditionList(
    val title: LocalizedName? = null,
    val description: LocalizedName? = null,
    val categories: List<TermsAndConditionList>?= null
)
