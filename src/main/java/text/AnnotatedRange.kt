package text

import androidx.compose.ui.text.AnnotatedString

/** One styled range of an annotated text: its item (a SpanFormat, a paragraph style, ...), start and end. */
typealias AnnotatedRange = AnnotatedString.Range<Any?>
