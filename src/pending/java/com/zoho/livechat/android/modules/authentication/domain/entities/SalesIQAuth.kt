package com.zoho.livechat.android.modules.authentication.domain.entities

/**
 * Open, so subclasses may add fields and override token.
 */
internal open class SalesIQAuth {
    open var token: String = ""
}
