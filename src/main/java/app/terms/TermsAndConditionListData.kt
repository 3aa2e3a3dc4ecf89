package app.terms

/**
 * Categories nest the same type; every field has a default value.
 */
data class TermsAndConditionListData(
    var id : Int = 0 ,
    var title :  String? = "",
    var description :  String? = "",
    var categories :  List<TermsAndConditionListData>? = null,
)
