package app.source

/** The file system an image source reads from (okio's). */
typealias SourceMetadata = okio.FileSystem
