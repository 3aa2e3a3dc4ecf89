package com.belbetor

import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [what] gives a value (at most about 20 s: CI machines run slower than this one): the tests that drive the app from its start wait on it. */
fun <T> awaitMain(what: () -> T?): T {
    repeat(800) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        what()?.let { return it }
        Thread.sleep(25)
    }
    throw AssertionError("timed out")
}

/**
 * Runs what the main looper holds for the next 200 ms. Compose's UI dispatcher posts its work there once
 * and waits for it; a post left at a test's end is dropped when Robolectric resets the looper, and Compose
 * then stops in every later test of the fork. The app-driving tests call it first in their @After.
 */
fun settleMain() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
