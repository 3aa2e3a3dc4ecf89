package callback

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment

/**
 * A dialog's action run on the fragment that showed it, chosen by kind. Kind 15: the update
 * sheet's "unknown sources" dialog opens the system setting for this app; the sheet gets the
 * result under request code 1000 and starts the download once installs are allowed.
 */
class DispatchingAction(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Unit {

    override fun invoke() {
        when (kind) {
            15 -> {
                val fragment = target as Fragment
                @Suppress("DEPRECATION")
                fragment.startActivityForResult(
                    Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + fragment.requireContext().packageName)),
                    1000
                )
            }
        }
    }
}
