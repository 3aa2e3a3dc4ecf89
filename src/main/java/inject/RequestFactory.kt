package inject

/** Makes a new request. */
interface RequestFactory {
    fun createRequest(): Any
}
