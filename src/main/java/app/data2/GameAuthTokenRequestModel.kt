/*
 * Supplies the parameter map for a getServiceAuthToken request, sending the usedId value under
 * userID together with providerID.
 */
package app.data2

public data class GameAuthTokenRequestModel(

        private val usedId: String,
        private val providerId: String
) : ValueMapProvider() {

        override fun getMap(): Map<String, String> = mapOf(

                        "req" to "getServiceAuthToken",
                        "providerID" to providerId,
                        "userID" to usedId
                )

}
