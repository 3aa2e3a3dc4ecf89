/*
 * Yields a directory first and then its entries, for the top-down walk. State 0 means root is not
 * yet returned, and state 1 means the entries are being handed out. The listing is made on the
 * first call after root. A failed or empty listing goes to onLeave, and a failed one also goes to
 * onFail.
 */
package io.filewalk

import java.io.File

class TopDownDirectoryNode(
    private val walker: FileTreeIterator,
    rootDir: File
) : DirectoryNode(rootDir) {
    private var state = 0
    private var files: Array<File>? = null
    private var filesIndex = 0

    override fun nextFile(): File? {
        val onEnter = walker.options.onEnter
        val onLeave = walker.options.onLeave
        val onFail = walker.options.onFail

        if (state == 0) {
            // A false from onEnter ends this node before root is returned, so neither the
            // directory nor its contents appear.
            if (onEnter?.invoke(root) == false) return null
            state = 1
            return root
        } else if (state == 1) {
            if (files == null) {
                files = root.listFiles()

                if (files == null && onFail != null) {
                    onFail(
                        root,
                        DefaultFileWalk(
                            root,
                            null,
                            "Cannot list files in a directory"
                        )
                    )
                }
                // The call that makes the listing also returns the first entry, so filesIndex
                // becomes 1 here.
                if (files != null && files!!.isNotEmpty()) {
                    return files!![filesIndex++]
                }
                onLeave?.invoke(root)
                return null
            } else if (filesIndex < files!!.size) {
                return files!![filesIndex++]
            } else {
                onLeave?.invoke(root)
                return null
            }
        }
        return null
    }
}
