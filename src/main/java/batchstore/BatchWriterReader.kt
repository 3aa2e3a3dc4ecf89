package batchstore

import files.FileHelper
import logging.Logger
import java.util.concurrent.atomic.AtomicInteger

/**
 * Writes upload batches as files into one directory and reads them back; the directory is
 * cleared once its files take more than maxSize bytes on disk.
 */
class BatchWriterReader(
    val directory: String,
    val logger: Logger,
    val maxSize: Long,
    val storage: FileHelper = FileHelper,
) {
    /** Orders the names of batches written within one millisecond. */
    val counter = AtomicInteger()
}
