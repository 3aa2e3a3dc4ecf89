/*
 * Password login request that inherits all parameter building from CredentialRequest unchanged.
 */
package app.auth2

class LoginRequest(
    userIdentified: String,
    password: String
) : CredentialRequest(
    userIdentified,
    password
)
