/*
 * An immutable set of conversation attributes that can only be created through its Builder.
 * toBuilder copies all five values into a fresh builder, so a modified copy can be made without
 * touching the original.
 */
package com.zoho.salesiq.core.modules.conversations.models

import com.zoho.livechat.android.SIQDepartment

/**
 * The private constructor forces creation through Builder.build.
 */
class SalesIQConversationAttributes private constructor(
    val name: String?,
    val additionalInfo: String?,
    val displayPicture: Any?,
    val departments: List<SIQDepartment>?,
    val customSecretFields: Map<String, String>?
) {

    class Builder {
        @JvmField
        var name: String? = null
        @JvmField
        var additionalInfo: String? = null
        @JvmField
        var displayPicture: Any? = null
        @JvmField
        var departments: List<SIQDepartment>? = null
        @JvmField
        var customSecretFields: Map<String, String>? = null

        fun setName(name: String) = apply { this.name = name }
        fun setAdditionalInfo(additionalInfo: String) = apply { this.additionalInfo = additionalInfo }
        fun setDisplayPicture(displayPicture: Any) = apply { this.displayPicture = displayPicture }
        fun setDepartments(departments: List<SIQDepartment>) = apply { this.departments = departments }
        fun setCustomSecretFields(customSecretFields: Map<String, String>) = apply { this.customSecretFields = customSecretFields }

        /**
         * build does no validation, so any field that was never set stays null in the result.
         */
        fun build() = SalesIQConversationAttributes(name, additionalInfo, displayPicture, departments, customSecretFields)
    }

    fun toBuilder() = Builder().apply {
        name = this@SalesIQConversationAttributes.name
        additionalInfo = this@SalesIQConversationAttributes.additionalInfo
        displayPicture = this@SalesIQConversationAttributes.displayPicture
        // Only the references are assigned, so the list and map are shared between the original
        // and the builder's copies.
        departments = this@SalesIQConversationAttributes.departments
        customSecretFields = this@SalesIQConversationAttributes.customSecretFields
    }
}
