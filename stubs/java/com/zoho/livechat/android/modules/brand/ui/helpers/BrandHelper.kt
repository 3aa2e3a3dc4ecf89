// Stand-in for the chat SDK core's brand helper that the calls API asks before it answers: the
// brand's general error (none while the SDK has been initialised, else UnknownError) and whether the
// brand has calls on. The call server can't be had, so calls stay off; no brand form is served, so
// no component has the pre-chat form API on.
package com.zoho.livechat.android.modules.brand.ui.helpers

import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.salesiqembed.ZohoSalesIQ

object BrandHelper {
    @JvmStatic
    fun getGeneralBrandError(): SalesIQError? =
        if (ZohoSalesIQ.application == null) SalesIQError.UnknownError else null

    @JvmStatic
    fun isCallsEnabled(): Boolean = false

    @JvmStatic
    internal fun isPreChatFormApiEnabled(component: BrandComponent): Boolean = false
}
