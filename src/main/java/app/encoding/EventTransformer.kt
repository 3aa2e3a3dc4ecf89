package app.encoding

/** Turns an event into the form that is sent on (MessagingCallback encodes it to bytes). */
interface EventTransformer {
    fun apply(value: Any?): Any?
}
