/*
 * Fills the shared HeapClassMappings.mappings table from a bundled text resource, mapping each
 * right-hand name to its left-hand name. The singleton runs as a () -> Unit. Each run adds entries
 * without clearing the table, and a later line with the same key replaces an earlier one. A
 * missing resource or a read error is logged, not thrown.
 */
package heap.mapping

import kotlin.io.lineSequence
import logging.ErrorLogger
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

internal class HeapClassMappingLoader : Function0<Unit> {
    companion object {
        @JvmField
        val instance: HeapClassMappingLoader = HeapClassMappingLoader()
    }

    override fun invoke() {
        val mappings = HeapClassMappings.mappings
        val inputStream =
            HeapClassMappings::class.java.getResourceAsStream("/com/heapanalytics/android/internal/heap_class_mappings.txt")
        if (inputStream != null) {
            BufferedReader(InputStreamReader(inputStream)).use {
                val lines = it.lineSequence()
                try {
                    lines.forEach { line ->
                        // Skip blank lines.
                        if (!line.isNullOrBlank()) {
                            // Drop the trailing character.
                            val sanitizedLine = line.substring(0, line.length - 1)
                            // Example: "com.a.Foo -> b.c:" loses its last character, becomes
                            // "com.a.Foo -> b.c" and maps "b.c" to "com.a.Foo". Lines with no "->"
                            // or with more than one are skipped.
                            val split = sanitizedLine.split("->")

                            if (split.size == 2) {
                                if (!split[0].isNullOrBlank()) {
                                    if (!split[1].isNullOrBlank()) {
                                        mappings[split[1].trim()] = split[0].trim()
                                    }
                                }
                            }
                        }
                    }
                } catch (e: IOException) {
                    // Entries added before the error stay in the table.
                    ErrorLogger.log("Error generating class map.", throwable = e)
                }
            }
        }

        if (inputStream == null) {
            ErrorLogger.log("Class mapping file not found. Obfuscated classes will not be deobfuscated.")
        }
    }
}
