/*
 * Common base for the directory nodes of a walk, extended by the top-down and bottom-up nodes.
 */
package io.filewalk

import java.io.File

abstract class DirectoryNode(rootDir: File) : FileEntry(rootDir)
