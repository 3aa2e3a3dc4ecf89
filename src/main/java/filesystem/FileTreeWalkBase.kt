package filesystem

/**
 * The file walk's failure for a file or directory (file, other file, reason): kotlin.io's
 * FileSystemException, an IOException.
 */
typealias FileTreeWalkBase = kotlin.io.FileSystemException
