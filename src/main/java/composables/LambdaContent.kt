package composables

/** A composable content block as the menu builders hand it around: its group [key], whether it is tracked, and the block. */
class LambdaContent(@JvmField val tracked: Boolean, @JvmField val key: Int, @JvmField val block: Any?)
