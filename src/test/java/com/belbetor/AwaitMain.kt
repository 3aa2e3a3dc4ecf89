package com.belbetor

import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [what] gives a value (at most about 5 s): the tests that drive the app from its start wait on it. */
fun <T> awaitMain(what: () -> T?): T {
    repeat(200) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        what()?.let { return it }
        Thread.sleep(25)
    }
    throw AssertionError("timed out")
}
