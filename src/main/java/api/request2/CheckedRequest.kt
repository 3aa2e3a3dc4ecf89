/*
 * Subclasses pair a getMap field set with a parse that decodes the body and runs one of the two
 * status checks below.
 */
package api.request2

import okhttp3.ResponseBody
import app.account.response.SingularBaseResponse
import app.api.errors.HttpStatusException
import app.data2.ValueMapProvider
import io.reactivex.rxjava3.core.ObservableSource

abstract class CheckedRequest : ValueMapProvider() {

    abstract fun parse(body: ResponseBody): ObservableSource<*>

    companion object {

        @JvmStatic
        fun verifySuccess(response: SingularBaseResponse) {
            val statusCode = response.statusCode
            if (statusCode != 10) throw HttpStatusException(statusCode)
        }

        @JvmStatic
        fun verifyOtpSent(response: SingularBaseResponse) {
            val statusCode = response.statusCode
            if (statusCode != 118) throw HttpStatusException(statusCode)
        }

    }


}
