package credentials

import android.content.Context
import android.util.Log
import app.holder.TaggedHolder
import java.io.File
import kotlinx.coroutines.CoroutineScope
import storage.FileCodec

/**
 * Keeps the signed-in user's "name:password" for biometric sign-in: encrypts [credentials] with
 * the holder's codec and writes them to the file that the holder's readCachedFile reads back.
 * A failure is logged and leaves the file as it was.
 */
class CredentialsJob(
    private val holder: TaggedHolder,
    private val credentials: ByteArray,
    private val continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val encoded = (holder.second as FileCodec).encode(credentials)
            File((holder.first as Context).filesDir, FILE_NAME).writeBytes(encoded)
        } catch (e: Exception) {
            Log.w("CredentialsJob", "Could not keep the credentials", e)
        }
    }

    companion object {
        const val FILE_NAME = "dlkanskldfn.txt"
    }
}
