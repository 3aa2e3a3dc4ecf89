/*
 * FAQ category with a required id; icon, title and description may be null.
 */
package faq

data class FaqCategories(
    val id: Int,
    val icon: String?,
    val title: String?,
    val description: String?
)
