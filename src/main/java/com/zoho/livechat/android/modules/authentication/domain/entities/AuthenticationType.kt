/*
 * Enumerates the three kinds of authentication that BaseAuthenticationRepository.authenticate
 * accepts.
 */
package com.zoho.livechat.android.modules.authentication.domain.entities

internal enum class AuthenticationType {

    Initialisation,

    Renewal,

    ApiCallValidation
}
