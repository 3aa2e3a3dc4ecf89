/*
 * Iterates the files of a walk with a stack holding one FileEntry per directory being walked.
 * computeNext asks the top node for its next file. Null pops that node, a subdirectory within
 * maxDepth gets its own node pushed, and anything else is emitted. The direction option picks the
 * node type, which decides whether a directory comes before or after its contents.
 */
package io.filewalk

import java.io.File
import java.util.ArrayDeque
import kotlin.collections.AbstractIterator
import kotlin.io.FileWalkDirection

class FileTreeIterator constructor(val options: FileWalkSequence) : AbstractIterator<File>() {
    private val stack = ArrayDeque<FileEntry>()

    init {

        val rootFile = options.root
        // A root that is neither a directory nor a file gives an empty sequence.
        if (rootFile.isDirectory) {
            stack.push(createNode(rootFile))
        } else if (rootFile.isFile) {
            stack.push(SingleFileEntry(rootFile))
        } else {
            // No more elements
            done()
        }
    }

    override fun computeNext() {
        var retVal: File? = null

        while (true) {
            val topEntry = stack.peek()
            if (topEntry == null) {
                break
            }

            val nextFile = topEntry.nextFile()
            if (nextFile == null) {
                stack.pop()
            } else {
                // A node's own root is emitted, not entered again. stack.size is the current
                // depth, so with maxDepth 1 the root's subdirectories are returned without being
                // entered.
                if (nextFile == topEntry.root || !nextFile.isDirectory ||
                    stack.size >= options.maxDepth) {
                    retVal = nextFile
                    break
                } else {
                    stack.push(createNode(nextFile))
                }
            }
        }

        // retVal stays null only when the loop emptied the stack.
        if (retVal == null) {
            // No more elements
            done()
        } else {
            // Next element is ready
            setNext(retVal)
        }
    }

    private fun createNode(root: File): DirectoryNode {
        return when (options.direction) {
            FileWalkDirection.TOP_DOWN -> TopDownDirectoryNode(this, root)
            FileWalkDirection.BOTTOM_UP -> BottomUpDirectoryNode(this, root)
        }
    }
}
