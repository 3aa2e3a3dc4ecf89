package app.terms

import app.model.TermsAndConditionList

/**
 * Categories are the loaded sub-lists, shown in turn when the row is opened; every field has a
 * default value.
 */
data class TermsAndConditionListData(
    var id : Int = 0 ,
    var title :  String? = "",
    var description :  String? = "",
    var categories :  List<TermsAndConditionList>? = null,
) {
    /** A leaf term's document: its description when that is a web address. */
    val link: String?
        get() = description?.takeIf { it.startsWith("http://") || it.startsWith("https://") }
}
