package app.data2

public class AccountAccessLimitRequest(
    private val userId: String,
    private val limitType: String
) : ValueMapProvider() {

    /**
     * A new map is built on each read, and key spellings such as "userID" are kept exactly.
     */
    override val requestParams: Map<String, String>
        get() = mapOf(
            "req" to "getAccountAccessLimit",
            "userID" to userId,
            "limitType" to limitType
        )
}
