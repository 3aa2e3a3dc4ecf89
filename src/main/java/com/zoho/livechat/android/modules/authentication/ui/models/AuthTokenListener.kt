/*
 * Callback contract for handing a SalesIQAuth value to whoever registered it.
 */
package com.zoho.livechat.android.modules.authentication.ui.models

import com.zoho.livechat.android.modules.authentication.domain.entities.SalesIQAuth

interface AuthTokenListener {
    fun onAuthTokenReceived(salesIQAuth: SalesIQAuth)
}
