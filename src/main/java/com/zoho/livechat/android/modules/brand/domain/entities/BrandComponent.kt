/*
 * Lists the two brand components, Chat and Call, whose status can be synced.
 */
package com.zoho.livechat.android.modules.brand.domain.entities

internal enum class BrandComponent {
    Chat,
    Call
}
