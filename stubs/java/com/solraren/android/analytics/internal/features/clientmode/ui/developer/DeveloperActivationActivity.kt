// Stand-in for the analytics vendor's developer-mode activation screen (part of its SDK's client
// mode, which the registry doesn't serve). The vendor checks an activation code against its own
// servers, which can't be had here, so every code is refused and developer mode stays off.
package com.solraren.android.analytics.internal.features.clientmode.ui.developer

import android.app.Activity

class DeveloperActivationActivity : Activity() {
    /** The code last entered. */
    var lastCode: String? = null
        private set

    /** Whether developer mode was activated; no code activates it here. */
    var isActivated: Boolean = false
        private set

    /** Asks to activate developer mode with the entered code: refused. */
    fun i(code: String) {
        lastCode = code
        isActivated = false
    }
}
