/*
 * One-time-code login whose loginType is always "2" and which otherwise matches its parent.
 */
package app.auth2

class OtpLoginTypeTwoRequest(
    userIdentified: String,
    otp: String
) : OtpLoginRequest(
    userIdentified,
    otp,
    "2"
)
