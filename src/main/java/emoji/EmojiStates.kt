package emoji

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.emoji2.text.EmojiCompat

/** A font-load state that is already settled. */
class LoadedState(override val value: Boolean) : State<Boolean>

/** Marks [loaded] once the emoji font has been loaded; a failed load leaves it false. */
class InitListener(private val loaded: MutableState<Boolean>, private val owner: Any?) : EmojiCompat.InitCallback() {
    override fun onInitialized() {
        loaded.value = true
    }

    override fun onFailed(throwable: Throwable?) {
    }
}
