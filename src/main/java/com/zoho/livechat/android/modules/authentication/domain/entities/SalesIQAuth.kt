/*
 * Open token holder that starts empty; subclasses can override the token.
 */
package com.zoho.livechat.android.modules.authentication.domain.entities

open class SalesIQAuth {
    open var token: String = ""
}
