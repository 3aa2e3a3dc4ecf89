/*
 * Mirrors the d, e, i, v and w overloads of android.util.Log behind one switch. Because
 * isDebugModeOn is fixed at false, every method returns 0 without writing anything, so callers
 * such as KeyStoreUtils log silently. When the switch is on, each method forwards its arguments
 * and returns the platform call's result.
 */
package com.zoho.securitysdk.util

internal object Log {
    /**
     * Changing this value is the only way to enable output. No method changes it at runtime.
     */
    private val isDebugModeOn = false

    fun d(tag: String?, msg: String?): Int {
        if (isDebugModeOn)
            return android.util.Log.d(tag, msg)
        return 0
    }

    fun d(tag: String?, msg: String?, tr: Throwable?): Int {
        if (isDebugModeOn)
            return android.util.Log.d(tag, msg, tr)
        return 0
    }

    /**
     * The only overload without a tag parameter; it uses the fixed tag "wms-sec-sdk-v3".
     */
    fun e(msg: String?): Int {
        if (isDebugModeOn)
            return android.util.Log.e("wms-sec-sdk-v3", msg)
        return 0
    }

    fun e(tag: String?, msg: String?): Int {
        if (isDebugModeOn)
            return android.util.Log.e(tag, msg)
        return 0
    }

    fun e(tag: String?, msg: String?, tr: Throwable?): Int {
        if (isDebugModeOn)
            return android.util.Log.e(tag, msg, tr)
        return 0
    }

    fun i(tag: String?, msg: String?): Int {
        if (isDebugModeOn)
            return android.util.Log.i(tag, msg)
        return 0
    }

    fun i(tag: String?, msg: String?, tr: Throwable?): Int {
        if (isDebugModeOn)
            return android.util.Log.i(tag, msg, tr)
        return 0
    }

    fun v(tag: String?, msg: String?): Int {
        if (isDebugModeOn)
            return android.util.Log.v(tag, msg)
        return 0
    }

    fun v(tag: String?, msg: String?, tr: Throwable?): Int {
        if (isDebugModeOn)
            return android.util.Log.v(tag, msg, tr)
        return 0
    }

    fun w(tag: String?, msg: String?): Int {
        if (isDebugModeOn)
            return android.util.Log.w(tag, msg)
        return 0
    }

    fun w(tag: String?, msg: String?, tr: Throwable?): Int {
        if (isDebugModeOn)
            return android.util.Log.w(tag, msg, tr)
        return 0
    }

    /**
     * Unlike the other overloads, it takes no message and passes only the throwable.
     */
    fun w(tag: String?, tr: Throwable?): Int {
        if (isDebugModeOn)
            return android.util.Log.w(tag, tr)
        return 0
    }
}
