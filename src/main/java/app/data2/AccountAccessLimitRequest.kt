/*
 * Builds the key-value map for a getAccountAccessLimit request from a user ID and a limit type.
 */
package app.data2

public class AccountAccessLimitRequest(
    private val userId: String,
    private val limitType: String
) : ValueMapProvider() {

    override fun getMap(): Map<String, String> = mapOf(
            "req" to "getAccountAccessLimit",
            "userID" to userId,
            "limitType" to limitType
        )
}
