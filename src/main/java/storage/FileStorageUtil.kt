package storage

import app.util2.FileStorage

/** The text-file storage that the SDK's debug log storage writes its lines with. */
typealias FileStorageUtil = FileStorage

/** The system access that the debug log storage is built with. */
typealias SystemInstantiable = system.SystemInstantiable

/** Creates the directory at [path] with its parents when it is missing. */
fun FileStorage.Companion.createDirectory(path: String) = ensureDirectory(path)
