package config

import com.solraren.proto.state.v1.`RemoteConfig$ProjectConfig` as ProjectConfig

/** Gives the project's remote configuration as last fetched (its defaults before any fetch). */
fun interface RemoteConfigProvider {
    fun currentConfig(): ProjectConfig
}
