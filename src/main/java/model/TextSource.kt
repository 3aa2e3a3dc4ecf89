package model

/** A text to render (markdown or plain); null when there is none. */
class TextSource(private val text: String?) {
    fun text(): String? = text
}
