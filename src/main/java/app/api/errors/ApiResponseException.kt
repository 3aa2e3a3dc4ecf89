/*
 * Wraps a single-field error response in an exception whose message is the status code followed
 * directly by the field error list, with no separator.
 */
package app.api.errors

import app.account.response.SingularFieldErrorResponseModel

class ApiResponseException(response: SingularFieldErrorResponseModel) : AppException() {
    val statusCode = response.statusCode
    val fieldErrorList = response.fieldErrorList
    override val message: String?
        get() {
            return "$statusCode$fieldErrorList"
        }
}
