package response

/** What a service answers. */
open class ServiceResponse

/** An answer that carries a text message. */
class TextServiceResponse(@JvmField val text: String) : ServiceResponse()
