/*
 * Supplies the parameter map for a password login call; subclasses only pass constructor
 * arguments.
 */
package app.auth2

import app.data2.ValueMapProvider

abstract class CredentialRequest(
    private val userIdentified: String,
    private val password: String
) : ValueMapProvider() {

    /**
     * Each call builds a new map, and otpDeliveryChannel is always the string "2".
     */
    override fun getMap(): Map<String, String> =
        mapOf(
            Pair("req", "login"),
            Pair("userIdentifier", userIdentified),
            Pair("password", password),
            Pair("otpDeliveryChannel", 2.toString())
        )
}
