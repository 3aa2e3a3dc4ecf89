package app.model

/**
 * With no SerializedName, the JSON key must match the property name categories.
 */
data class TermsConditionResponseModel(
    // Top-level list of categories
    val categories: List<TermsAndConditionList>
)
