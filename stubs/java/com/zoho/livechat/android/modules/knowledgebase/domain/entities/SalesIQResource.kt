// Stand-in for the chat SDK core's help-resource entities (the core is not in the first commit): a
// department as the stored channel lists it, by id and name.
package com.zoho.livechat.android.modules.knowledgebase.domain.entities

class SalesIQResource {
    data class Department(val id: String, val name: String)
}
