package app.text

import androidx.compose.ui.text.AnnotatedString

/** A text with styles and links (Compose's AnnotatedString). */
typealias StyledText = AnnotatedString

/** A link inside a text and the part of the text it covers. */
class LinkRange(@JvmField val link: Any?, @JvmField val start: Int, @JvmField val end: Int)

/** A link that opens [url]. */
class UrlLink(@JvmField val url: String)

/** Codes of the text ranges a selection handle reads. */
object DurationValue {
    /** The code of a range read whole. */
    @JvmField
    val code = 0
}
