package flow

/**
 * Which account flow an OTP or confirmation step belongs to; travels in bundles under "enum".
 */
enum class AccountFlowType {
    Default,
    SmsLogin,
    HighSecurityLogin,
    HighSecurityActivation,
    PasswordChange,
    PasswordRecovery,
    EmailChange,
    TelephoneChange,
    HighSecurityTelephoneChange,
    TelNumberVerification,
    CommunicationLanguageUpdate,
    PaymentAccountDeletion,
    PendingTransactionCancellation,
    PrivaVik,
}
