// Stands for Media3 Transformer's edit model (Composition, EditedMediaItemSequence,
// EditedMediaItem, Effects), which the registry does not serve: the members that the app's
// range request calls, holding the same values.
package transform

import androidx.media3.common.Effect
import androidx.media3.common.MediaItem
import androidx.media3.common.audio.AudioProcessor

/** The audio processors and video effects applied to one edited item. */
class Effects(val audioProcessors: List<AudioProcessor>, val videoEffects: List<Effect>)

/** A media item with its edits: the effects and the duration it plays for (us). */
class EditedItem(builder: Builder) {
    val mediaItem: MediaItem = builder.mediaItem
    val effects: Effects = builder.effects
    val durationUs: Long = builder.durationUs

    fun buildUpon(): Builder = Builder(mediaItem).also {
        it.effects = effects
        it.durationUs = durationUs
    }

    class Builder(var mediaItem: MediaItem) {
        var effects: Effects = Effects(emptyList(), emptyList())
        var durationUs: Long = -9223372036854775807L
    }
}

/** Edited items played one after another. */
class MediaSequence(val items: List<EditedItem>)

/** Sequences played together. */
class Composition(val sequences: List<MediaSequence>) {
    fun buildUpon(): Builder = Builder(sequences)

    class Builder(private var sequences: List<MediaSequence>) {
        fun setSequences(sequences: List<MediaSequence>): Builder = apply { this.sequences = sequences }

        fun build(): Composition = Composition(sequences)
    }
}
