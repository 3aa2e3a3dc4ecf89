/*
 * An error value passed to onFail, built from the failing file, an optional second file and a
 * reason.
 */
package io.filewalk

import filesystem.FileTreeWalkBase
import java.io.File

class DefaultFileWalk constructor(
    file: File,
    errorFilePath: File? = null,
    errorReason: String? = null
) : FileTreeWalkBase(file, errorFilePath, errorReason) {
}
