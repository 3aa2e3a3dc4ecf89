package app.sync

import app.account.response.SingularBaseResponse
import app.api.errors.HttpStatusException
import io.reactivex.rxjava3.core.Single

/**
 * The password-change step's response check: [kind] 2, the action OTP sent (status 118); 3, the
 * password changed (status 10). Any other status becomes an error that carries it.
 */
class PasswordChangeResponseCheck(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val statusCode = (p1 as SingularBaseResponse).statusCode
        return if (statusCode == (if (kind == 2) 118 else 10)) Single.just(true) else Single.error<Boolean>(HttpStatusException(statusCode))
    }
}
