package apiresults

/** The outcome of connecting a service client: code 0 is success, any other code a failure. */
class ConnectResult(val code: Int) {
    fun isSuccess(): Boolean = code == 0

    companion object {
        @JvmField
        val SUCCESS = ConnectResult(0)
    }
}
