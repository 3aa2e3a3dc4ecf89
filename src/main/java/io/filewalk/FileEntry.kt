/*
 * A node on the walk stack; nextFile gives its next file, or null once it has none left.
 */
package io.filewalk

import java.io.File

abstract class FileEntry(val root: File) {
    abstract fun nextFile(): File?
}
