// Stand-in for the chat SDK core's trigger action kinds (the core is not in the first commit): the kind
// a trigger is sent to the chat server under, by its name there (a chat's custom action is "clicked"
// unless its arguments name another; the app's named triggers go as "custom_action").
package com.zoho.livechat.android.modules.triggers.domain.entities

enum class ActionType(val value: String) {
    Clicked("clicked"),
    CustomAction("custom_action"),
    LandedOnApp("landed_on_app"),
    AccessedAnyPageOnApp("accessed_any_page_on_app");

    companion object {
        /** The kind by its name, null for a name the SDK does not know. */
        @JvmStatic
        fun from(value: String): ActionType? = entries.firstOrNull { it.value == value }
    }
}
