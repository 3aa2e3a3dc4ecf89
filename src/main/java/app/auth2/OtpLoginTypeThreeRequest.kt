/*
 * One-time-code login whose loginType is always "3" and which otherwise matches its parent.
 */
package app.auth2

class OtpLoginTypeThreeRequest(
    userIdentified: String,
    otp: String
) : OtpLoginRequest(
    userIdentified,
    otp,
    "3"
)
