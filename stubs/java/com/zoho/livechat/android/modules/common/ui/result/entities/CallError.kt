// Stand-in for the chat vendor's SDK public call-error type that the calls contract hands on but the
// first commit doesn't hold: an error raised during a call, with its message.
package com.zoho.livechat.android.modules.common.ui.result.entities

open class CallError(val message: String?)
