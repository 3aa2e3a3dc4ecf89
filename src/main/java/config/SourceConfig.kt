package config

/**
 * The versions of a module found locally and remotely, and the [selection] made from them: 0 none,
 * -1 local, 1 remote.
 */
class SourceConfig {
    @JvmField var localVersion: Int = 0
    @JvmField var remoteVersion: Int = 0
    @JvmField var selection: Int = 0
}
