/*
 * Builds the parameter map for a one-time-code login, and is open so subclasses can fix loginType.
 */
package app.auth2

import app.data2.ValueMapProvider

open class OtpLoginRequest(
    private val userIdentified: String,
    private val otp: String,
    private val loginType: String
) : ValueMapProvider() {

    /**
     * loginType is sent as a string, for example "2" or "3" from the two subclasses.
     */
    override fun getMap(): Map<String, String> =
        mapOf(
            Pair("req", "loginOtp"),
            Pair("userIdentifier", userIdentified),
            Pair("loginType", loginType),
            Pair("otp", otp)
        )
}
