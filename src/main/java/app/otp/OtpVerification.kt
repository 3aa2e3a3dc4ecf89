package app.otp

/**
 * How a login is verified: an OTP the server demands, or a login by SMS code.
 */
enum class OtpVerification {
    OTP_MANDATORY,
    SMS_LOGIN
}
