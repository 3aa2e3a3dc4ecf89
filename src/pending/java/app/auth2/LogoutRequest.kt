package app.auth2

import app.data2.ValueMapProvider

class LogoutRequest(
    private val userId: String
) : ValueMapProvider() {

    /**
     * Key is userID, not userIdentifier as in the login requests; spelling matters.
     */
    override val map: Map<String, String>
        get() = mapOf(
            Pair("req", "logout"),
            Pair("userID", userId)
        )
}
