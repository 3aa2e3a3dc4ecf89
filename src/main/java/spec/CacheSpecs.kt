package spec

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.RepeatMode

// LruCacheWithDeadline is R8's merge of an LRU cache with Compose's infinitely repeating animation spec: these are
// the spec's types as it names them.

/** An animation's value, velocity or target: Compose's vector. */
typealias Node = AnimationVector

/** How a repetition starts again: Compose's repeat mode. */
typealias RestartMode = RepeatMode

/** An animation played by time: its values and velocities at a play time, from an initial value, target and velocity. */
interface CacheSource {
    fun selectLower(sample: Long, mapping: Node, current: Node, mapping2: Node): Node

    fun selectUpper(sample: Long, mapping: Node, current: Node, mapping2: Node): Node
}

/** A [CacheSource] that also says whether it never ends and how long it runs for a start and target. */
interface CacheInterface : CacheSource {
    fun isCacheable(): Boolean

    fun nextTimeIn(initialValue: Node, targetValue: Node, initialVelocity: Node): Long
}
