package com.solraren.android.compose.utils

import debuglog.Logger
import java.lang.reflect.Field

/**
 * Reflected fields from `androidx.compose.foundation.BackgroundNode`. All fields may be null if
 * the class or any individual field is not found on the running Compose version.
 */
internal class BackgroundNodeFields {

    /** `BackgroundNode.color` field. Null when the field is absent. */
    val colorField: Field?

    /** `BackgroundNode.brush` field. Null when the field is absent. */
    val brushField: Field?

    /** `BackgroundNode.alpha` field. Null when the field is absent. */
    val alphaField: Field?

    /** `BackgroundNode.shape` field. Null when the field is absent. */
    val shapeField: Field?

    /**
     * Raw `Class` object for `BackgroundNode`, or null if the class itself is not found.
     */
    val backgroundNodeClass: Class<*>?

    init {
        // If the class fails to load, the error is logged once and backgroundNodeClass stays null.
        backgroundNodeClass = runCatching {
            Class.forName("androidx.compose.foundation.BackgroundNode")
        }.onFailure {
            logger.errorWithThrowable("Class not loaded.", it)
        }.getOrNull()
        // These lookups must follow the class lookup because findField reads backgroundNodeClass.
        // When it is null, each field is null and nothing is logged.
        colorField = findField("color")
        brushField = findField("brush")
        alphaField = findField("alpha")
        shapeField = findField("shape")
    }

    /**
     * getDeclaredField only sees fields declared on BackgroundNode itself, not inherited ones. A
     * missing field is logged and returns null.
     */
    fun findField(name: String): Field? {
        return runCatching {
            backgroundNodeClass?.getDeclaredField(name)?.also {
                // Made accessible so that private fields can be read.
                if (!it.isAccessible) it.isAccessible = true
            }
        }.onFailure {
            logger.errorWithThrowable("Field not found: $name.", it)
        }.getOrNull()
    }

    companion object {
        private val logger = Logger("ReflectionBaseGetter")
    }
}
