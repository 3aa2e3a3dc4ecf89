/*
 * Pairs a batch URL with its raw bytes and a shared logger.
 */
package data.batch

import app.debuglog.Logger2

class StoredBatch(val batchUrl: String, val data: ByteArray) {

    companion object {
        @JvmField
        val logger = Logger2("StoredBatch")
    }
}
