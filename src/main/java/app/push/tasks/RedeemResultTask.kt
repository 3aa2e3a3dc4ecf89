package app.push.tasks

import galroren.GalroRenLogger

/** Reports on the main thread how a campaign's redeem request ended, with the server's [code]. */
class RedeemResultTask(private val success: Boolean, private val code: Int) : Runnable {
    override fun run() {
        GalroRenLogger.logDebug("RedeemResponseHandler", (if (success) "Campaign redeemed: " else "Campaign not redeemed: ") + code)
    }
}
