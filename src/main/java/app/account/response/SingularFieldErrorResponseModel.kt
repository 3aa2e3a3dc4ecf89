/*
 * Gson response that extends SingularBaseResponse with a nullable list of per-field error codes.
 */
package app.account.response

import com.google.gson.annotations.SerializedName

data class SingularFieldErrorResponseModel
(
        @SerializedName("fieldErrorList")
        val fieldErrorList: List<SingularFieldError>?
) : SingularBaseResponse()
