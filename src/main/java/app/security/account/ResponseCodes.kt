package app.security.account

import app.account.response.EmptyAckResponse
import app.account.response.EmptyCodeResponse

// The settings answers' status codes under the name the security callbacks read them by.
val EmptyAckResponse.code: Int get() = statusCode
val EmptyCodeResponse.code: Int get() = statusCode
