/*
 * Wraps a caller-supplied token string as a SalesIQAuth by overriding its token property.
 */
package com.zoho.livechat.android.modules.authentication.ui.models

import androidx.annotation.Keep
import com.zoho.livechat.android.modules.authentication.domain.entities.SalesIQAuth

@Keep
class SalesIQJWTAuth(token: String) : SalesIQAuth() {

    override var token: String = token
}
