package app.phonechange

import android.os.Bundle
import app.otp.bundleActionOf
import com.belbetor.signIn
import flow.AccountFlowType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** Job 50's step, which no screen opens yet: the code screen's step for a pending withdrawal's cancellation sends WS:cancelPendingTransaction. */
class PendingCancellationWalletTest : com.belbetor.AppTest() {
    @Test
    fun theCancelledWithdrawalGoesBackToTheBalance() {
        signIn()
        val balance = backend.state.balance(1001)
        val id = backend.state.startWithdrawal(1001, 20.0)!!
        val bundle = Bundle().apply {
            putSerializable("enum", AccountFlowType.PendingTransactionCancellation)
            putString("pending_transaction_id", id)
            putString("otpCode", backend.state.issueOtp(1001))
        }
        bundleActionOf(bundle).loadRemoteData(bundle).blockingFirst()
        assertFalse(backend.state.isPendingWithdrawal(1001, id))
        assertEquals(balance, backend.state.balance(1001), 0.001)
    }
}
