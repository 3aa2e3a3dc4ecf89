// Stand-in for the chat SDK core's preference key mapping (the core is not in the first commit): a
// key's name in the preferences file, which the PreferenceKey stand-in gives itself.
package com.zoho.livechat.android.modules.commonpreferences.data.repositories.mappers

import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun PreferenceKey.getValue(): String = value

/** The same, in the property form ConversationsRepository imports. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
val PreferenceKey.value: String @JvmName("keyValue") get() = getValue()
