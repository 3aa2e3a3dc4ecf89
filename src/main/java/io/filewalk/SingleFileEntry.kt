package io.filewalk

import java.io.File

/**
 * The entry of a walk whose root is a file: yields the root once, then null.
 */
class SingleFileEntry(rootFile: File) : FileEntry(rootFile) {
    private var visited = false

    override fun nextFile(): File? {
        if (visited) return null
        visited = true
        return root
    }
}
