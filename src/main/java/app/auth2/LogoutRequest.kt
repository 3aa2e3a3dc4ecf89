/*
 * Supplies the parameters for a logout call, naming the user under the key userID.
 */
package app.auth2

import app.data2.ValueMapProvider

class LogoutRequest(
    private val userId: String
) : ValueMapProvider() {

    override fun getMap(): Map<String, String> =
        mapOf(
            Pair("req", "logout"),
            Pair("userID", userId)
        )
}
