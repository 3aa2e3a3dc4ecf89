// Stand-in for the chat vendor's SDK listener that BottomNavigationActivity implements but the first
// commit doesn't hold: the chat's visitor, operator, trigger and token events, with the members the
// activity overrides. Those it reaches through super<SalesIQListener> have empty defaults here.
package com.zoho.livechat.android.listeners

import com.zoho.livechat.android.SIQVisitor
import com.zoho.livechat.android.modules.authentication.domain.entities.SalesIQAuth
import com.zoho.livechat.android.modules.authentication.ui.models.AuthTokenListener
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError

interface SalesIQListener {
    fun handleBotTrigger() {}

    fun handleCustomLauncherVisibility(isVisible: Boolean) {}

    fun handleIPBlock()

    fun handleOperatorsOffline()

    fun handleOperatorsOnline()

    fun handleSupportClose()

    fun handleSupportOpen()

    fun handleTrigger(trigger: String?, visitor: SIQVisitor?)

    fun onAuthTokenExpired(authTokenListener: AuthTokenListener)

    suspend fun onAuthTokenExpiredAsync(): SalesIQAuth?

    fun onAuthTokenRenewalError(salesIQError: SalesIQError)

    /** No replacement sign-in by default, so the registration stays failed. */
    fun onVisitorRegistrationFailed(salesIQError: SalesIQError): SalesIQAuth? = null
}
