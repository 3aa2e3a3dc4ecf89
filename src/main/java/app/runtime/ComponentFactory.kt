package app.runtime

/** Makes a fresh component each time it is asked (MessagingCallback's factory kinds). */
interface ComponentFactory {
    fun create(): Any
}
