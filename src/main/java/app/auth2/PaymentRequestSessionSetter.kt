/*
 * Returns a shallow copy of a payment model with the session replaced, leaving the passed-in model
 * unchanged.
 */
package app.auth2

object PaymentRequestSessionSetter {

    @JvmStatic
    fun withSession(session: String, requestModel: PaymentRequestModel) =
        requestModel.copy().also {
            it.session = session
        }
}
