package maskresult

/** Whether a captured text is masked, and by which rule source ([source], e.g. "TextRemote"). */
sealed class TextMaskResult

data class TextMasked(val source: String) : TextMaskResult()

object TextNotMasked : TextMaskResult()
