/*
 * Builds the parameter map that requests an SMS code for an identifier, with channelType fixed to
 * the string "2".
 */
package app.auth2

import app.data2.ValueMapProvider

class SmsCodeRequest(
    private val userIdentified: String
) : ValueMapProvider() {

    override fun getMap(): Map<String, String> =
        mapOf(
            Pair("req", "getSmsCode"),
            Pair("userIdentifier", userIdentified),
            Pair("channelType", "2")
        )
}
