// Stand-in for the chat SDK core's brand helper that the calls API asks before it answers: the
// brand's general error (none while the SDK has been initialised, else UnknownError) and whether the
// brand has calls on. The call server can't be had, so calls stay off.
package com.zoho.livechat.android.modules.brand.ui.helpers

import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.salesiqembed.ZohoSalesIQ

object BrandHelper {
    @JvmStatic
    fun getGeneralBrandError(): SalesIQError? =
        if (ZohoSalesIQ.application == null) SalesIQError.UnknownError else null

    @JvmStatic
    fun isCallsEnabled(): Boolean = false
}
