package com.zoho.zsiqcore.av.listeners

/**
 * This exception is thrown when permissions are not granted.
 *
 * @param permission The permission that was not granted.
 * @param message A message describing why or how the exception occurred.
 * @param cause An optional underlying cause of this exception.
 */
internal class PermissionNotGrantedException(
    private val permission: String,
    message: String = "Permissions not granted.",
    cause: Throwable? = null
) : Exception(message, cause)
