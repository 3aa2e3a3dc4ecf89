package events

import android.os.Bundle

/** Receives an event given as a bundle of parameters. */
interface BundleReceiver {
    fun onBundle(bundle: Bundle?)
}
