package calendar

/**
 * Validation date input.
 *
 * @property patternWithDelimiters A pattern of date input.
 * @property delimiter A char for delimiter that contained in the patternWithDelimiters param.
 */
internal data class DateInputFormat(
    val patternWithDelimiters: String,
    val delimiter: Char
) {
    /**
     * Removes every delimiter, e.g. "dd/MM/yyyy" with '/' gives "ddMMyyyy".
     */
    val patternWithoutDelimiters = patternWithDelimiters.replace(delimiter.toString(), "")
}
