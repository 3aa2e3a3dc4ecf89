package com.zoho.livechat.android.modules.brand.data.remote.entities

/** The chat server's presence answer for the brand: its components' departments. */
data class BrandStatus(val components: Component?) {
    data class Component(val departments: List<Department>?) {
        data class Department(
            val displayName: String?,
            val engaged: Any?,
            val id: String?,
            val name: String?,
            val online: Boolean?,
            val operators: List<Any?>?
        )
    }
}
