// Stand-in for the chat SDK core's debug-info entry (the core is not in the first commit): what the
// SDK logs about itself through LoggerUtil; its text is the entry.
package com.zoho.livechat.android.modules.common.domain.entities

open class DebugInfoData(val message: String?)
