package com.solraren.android.compose.utils

import debuglog.Logger
import androidx.compose.ui.semantics.SemanticsNode
import java.lang.reflect.Method

/**
 * Compose declares some of its internal methods with a module suffix that depends on the
 * release line: `$ui` from Compose `1.10.0` on, `$ui_release` before.
 */
internal object ComposeVersionInternals {
    private val logger = Logger("ComposeInternals")

    /** True when `getLayoutNode$ui` exists, i.e. on Compose 1.10.0 and later. */
    val isUiSuffixMissing =
        runCatching {
            // This probe runs once, when the object initializes, and its result fixes uiSuffix for
            // every later lookup.
            SemanticsNode::class.java.getDeclaredMethod("getLayoutNode\$ui")
        }.onSuccess {
            logger.debug("Using Compose >= 1.10.0")
        }.onFailure {
            logger.debug("Using Compose < 1.10.0")
        }.isSuccess

    /** Internal-module suffix that Compose methods are renamed with, e.g. `$ui` or `$ui_release`. */
    val uiSuffix: String = if (isUiSuffixMissing) "\$ui" else "\$ui_release"

    /**
     * Resolves [methodName] + [uiSuffix] on [clazz]. Logs and rethrows if not found.
     */
    fun findInternalMethod(clazz: Class<*>, methodName: String, vararg types: Class<*>): Method {
        // The parameter types must match exactly. For example, methodName "foo" with no types
        // looks up a no-argument "foo$ui" or "foo$ui_release". A failure is logged, then rethrown
        // to the caller.
        return runCatching {
            clazz.getDeclaredMethod(methodName + uiSuffix, *types)
        }.onFailure {
            logger.errorWithThrowable("Method not found (ext = $uiSuffix): ${clazz.simpleName}.${methodName}", it)
        }.getOrThrow()
    }
}
