package app.ui3

import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import calendar.DateInputFormat
import androidx.compose.ui.text.AnnotatedString

internal class TextSeparatorMapping(val config: DateInputFormat) : VisualTransformation {
  val firstSeparatorIndex = config.patternWithDelimiters.indexOf(config.delimiter)
  val secondSeparatorIndex = config.patternWithDelimiters.lastIndexOf(config.delimiter)
  val textLength = config.patternWithoutDelimiters.length
  /**
   * Supplies the offset mapping (both directions) for the text this filter produces.
   */
  val reverseMapping = DispatchAdapter(0, this)

  override fun filter(input: AnnotatedString): TransformedText {
    // make sure the given text does not exceed length
    val max = input.text
    val text = if (max.length > textLength) {
      max.substring(0 until textLength)
    } else max
    var transVal = ""
    for ((i, c) in text.withIndex()) {
      transVal += c
      // insert the delimiter after the characters that precede each separator
      if (i + 1 == firstSeparatorIndex || i + 2 == secondSeparatorIndex) {
        transVal = StringBuilder(transVal).append(config.delimiter).toString()
      }
    }
    return TransformedText(AnnotatedString(transVal), reverseMapping)
  }
}
