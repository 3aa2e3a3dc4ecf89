package calls

/** Builds one API call: the remote call to run, the features it needs and its method key. */
class ApiCallBuilder private constructor() {
    @JvmField
    var remoteCall: Any? = null

    @JvmField
    var features: Array<out Any?>? = null

    @JvmField
    var methodKey: Int = 0

    fun build(): BuiltCall = BuiltCall(remoteCall, features, methodKey)

    /** A call made by the builder. */
    class BuiltCall(val remoteCall: Any?, val features: Array<out Any?>?, val methodKey: Int) : ApiCall()

    companion object {
        @JvmStatic
        fun create(): ApiCallBuilder = ApiCallBuilder()
    }
}
