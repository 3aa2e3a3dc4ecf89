package apis

/** A client of one service API; a connection manager connects and disconnects its clients together. */
open class ApiClient {
    /** The scopes that the service has granted this client; cleared when the connection is reset. */
    open var validatedScopes: Set<Any?> = emptySet()

    open fun disconnect() {
    }
}

/** Names the service API that a connection failure belongs to. */
class ApiInfo(val name: String)
