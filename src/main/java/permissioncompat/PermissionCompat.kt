/*
 * Forwards a runtime permission check for a context and permission name to ContextCompat,
 * returning its grant result.
 */
package permissioncompat

import android.content.Context
import androidx.core.content.ContextCompat

object PermissionCompat {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)
}
