package heap.mapping

import logging.ErrorLogger

/**
 * The bundled class mappings that HeapClassMappingLoader reads: each obfuscated class name to the
 * class name it stands for.
 */
internal object HeapClassMappings {
    @JvmField
    val mappings: MutableMap<String, String> = HashMap()
}

/** Logs [message] and the [throwable] that stopped the work, at debug level like [ErrorLogger.log]. */
internal fun ErrorLogger.log(message: String, throwable: Throwable?) = log(1, message, throwable)
