package app.textinput

/** Checks that an offset mapping of a field's text stays within the text it maps onto. */
object OffsetMappingChecks {
    /** The original-to-shown mapping of [offset] gave [transformed], which must lie in 0..[transformedLength]. */
    @JvmStatic
    fun c(transformed: Int, transformedLength: Int, offset: Int) {
        check(transformed in 0..transformedLength) {
            "OffsetMapping.originalToTransformed returned invalid mapping: $offset -> $transformed is not in range of transformed text [0, $transformedLength]"
        }
    }

    /** The shown-to-original mapping of [offset] gave [original], which must lie in 0..[originalLength]. */
    @JvmStatic
    fun b(original: Int, originalLength: Int, offset: Int) {
        check(original in 0..originalLength) {
            "OffsetMapping.transformedToOriginal returned invalid mapping: $offset -> $original is not in range of original text [0, $originalLength]"
        }
    }
}
