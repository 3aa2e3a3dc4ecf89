package saveable

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.saveable.SaveableStateRegistry

/** The registry of one key's saveable state, while its content is shown. */
class RegistryEntry(@JvmField val registry: SaveableStateRegistry) {
    fun performSave(): Map<String, List<Any?>> = registry.performSave()
}

/**
 * Keeps the saveable state of content shown under keys: [registries] holds the entry of each key
 * being shown, [savedStates] what a key saved when its content left.
 */
class SaveableHolder {
    @JvmField
    val registries: MutableMap<Any?, RegistryEntry?> = LinkedHashMap()

    @JvmField
    val savedStates: MutableMap<Any?, Map<String, List<Any?>>> = LinkedHashMap()
}

/** When a key's content leaves: saves its state into the holder and drops its registry entry. */
class EntryDisposer(@JvmField val holder: SaveableHolder, @JvmField val key: Any?, @JvmField val entry: RegistryEntry?) :
    DisposableEffectResult {
    override fun dispose() {
        entry?.let { holder.savedStates[key] = it.performSave() }
        holder.registries.remove(key)
    }
}
