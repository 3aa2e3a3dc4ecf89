/*
 * Yields a directory's entries before the directory itself, for the bottom-up walk that
 * FileTreeIterator drives. The iterator pushes a new node for each subdirectory returned here. The
 * listing is made on the first call. If it fails, onFail is told and fail is set so the listing is
 * not tried again, and then only root is returned.
 */
package io.filewalk

import java.io.File

class BottomUpDirectoryNode(
    private val walker: FileTreeIterator,
    rootDir: File
) : DirectoryNode(rootDir) {
    private var filesIndex = 0
    private var files: Array<File>? = null
    private var rootVisited = false
    private var fail = false

    override fun nextFile(): File? {
        val onEnter = walker.options.onEnter
        val onFail = walker.options.onFail
        val onLeave = walker.options.onLeave
        if (!fail && files == null) {
            // Null makes the iterator pop this node, so a rejected directory yields neither its
            // contents nor itself.
            if (onEnter?.invoke(this.root) == false) return null

            files = this.root.listFiles()
            if (files == null) {
                onFail?.invoke(
                    this.root,
                    DefaultFileWalk(
                        root,
                        null,
                        "Cannot list files in a directory"
                    )
                )
                fail = true
            }
        }

        files?.let { list ->
            if (filesIndex < list.size) {
                return list[filesIndex++]
            }
        }

        // Root comes last: with two files, the calls return file1, file2, root and then null.
        if (!rootVisited) {
            rootVisited = true
            return root
        }

        // onLeave runs on the call that ends this node, after root has been yielded.
        onLeave?.invoke(root)
        return null
    }
}
