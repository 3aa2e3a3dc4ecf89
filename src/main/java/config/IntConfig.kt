package config

/** One integer setting. */
class IntConfig(@JvmField val value: Int)
