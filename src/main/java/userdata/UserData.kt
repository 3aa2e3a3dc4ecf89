package userdata

import org.json.JSONObject
import java.io.File

/** Custom keys and their values. */
class KeyMap {
    @JvmField
    val entries: MutableMap<String, String> = HashMap()
}

/** Writes a session's keys as JSON under [directory]: keys, or internal keys. */
class MetadataStore(private val directory: File) {
    fun writeKeyData(sessionId: String, keys: Map<String, String>, isInternal: Boolean) {
        val sessionDir = File(directory, sessionId)
        sessionDir.mkdirs()
        val file = File(sessionDir, if (isInternal) "internal-keys" else "keys")
        file.writeText(JSONObject(keys).toString())
    }
}
