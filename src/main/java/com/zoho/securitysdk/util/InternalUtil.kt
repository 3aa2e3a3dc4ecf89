package com.zoho.securitysdk.util

internal object InternalUtil {


    // Builds signed with test keys indicate a custom or rooted ROM
    internal fun checkRootMethod1(): Boolean {
        val tagName = android.os.Build.TAGS
        return tagName != null && tagName.contains("test-keys")
    }

    /**
     * True as soon as a process starts. Its exit code and output are never read. Any exception
     * means false.
     */
    private fun canExecuteCommand(command: String?): Boolean {
        var process: Process? = null
        return try {
            process = Runtime.getRuntime().exec(command)
            true
        } catch (e: Exception) {
            false
        } finally {
            process?.destroy()
        }
    }

    // An executable su binary indicates a rooted device
    internal fun checkRootMethod3(): Boolean {
        return canExecuteCommand("/system/bin/su")
                || canExecuteCommand("/system/xbin/su")
                || canExecuteCommand("/sbin/su")
    }
}
