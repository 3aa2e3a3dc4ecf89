package app.security

import android.content.Intent
import com.belbetor.LauncherActivity

/**
 * What the launch gate acts on: the launcher activity that asked (e), finished either way, and
 * the intent of the screen it opens when the risk allows (i).
 */
class LaunchCallback(@JvmField val e: LauncherActivity, @JvmField val i: Intent)
