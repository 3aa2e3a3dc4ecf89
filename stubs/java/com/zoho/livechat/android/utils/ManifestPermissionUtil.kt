// Stand-in for the chat SDK core's permission helper (the core is not in the first commit): the
// permissions the visitor denied for good, kept in the SDK's preferences so that the screens stop
// asking for them.
package com.zoho.livechat.android.utils

import com.zoho.livechat.android.config.DeviceConfig

object ManifestPermissionUtil {
    private const val BLOCKED_PERMISSIONS = "blocked_permissions"

    @JvmStatic
    fun addBlockPermission(permission: String) {
        val preferences = DeviceConfig.getPreferences() ?: return
        val blocked = preferences.getStringSet(BLOCKED_PERMISSIONS, emptySet()).orEmpty() + permission
        preferences.edit().putStringSet(BLOCKED_PERMISSIONS, blocked).apply()
    }
}
