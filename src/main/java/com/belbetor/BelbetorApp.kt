package com.belbetor

import android.app.Application

/**
 * The app's Application: holds the values that the screens and the push handling share for the
 * process's lifetime.
 */
class BelbetorApp : Application() {

    companion object {
        /** The last value that a screen handed on; the last write wins. */
        @JvmField
        var currentValue: String? = null

        /** The page that a push asked to open next, null once it was taken. */
        @JvmField
        var lastUpdateTag: String? = null
    }
}
