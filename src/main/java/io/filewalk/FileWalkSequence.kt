/*
 * Describes a walk by its root, direction, callbacks and depth limit. Each iterator() call builds
 * a new FileTreeIterator, so the sequence can be walked more than once.
 */
package io.filewalk

import java.io.File
import java.io.IOException
import kotlin.io.FileWalkDirection

class FileWalkSequence constructor(
    val root: File,
    val direction: FileWalkDirection = FileWalkDirection.TOP_DOWN,
    val onEnter: ((File) -> Boolean)?,
    val onLeave: ((File) -> Unit)?,
    val onFail: ((File, IOException) -> Unit)?,
    val maxDepth: Int = Int.MAX_VALUE
) : Sequence<File> {

    override fun iterator(): Iterator<File> = FileTreeIterator(this)
}
