package app.config.model

import com.solraren.proto.state.v1.`RemoteConfig$ProjectConfig` as ProjectConfig
import com.solraren.proto.state.v1.`RemoteConfig$RemoteConfiguration` as RemoteConfiguration
import com.solraren.proto.state.v1.SdkStateBuilder

/**
 * Builds a remote configuration holding the default project settings.
 */
public fun SdkStateBuilder.buildRemoteConfiguration(): RemoteConfiguration = RemoteConfiguration
    .newBuilder()
    .setCsProjectId(-1L)
    .setProjectConfigurations(
        RemoteConfiguration.ProjectConfigurations.newBuilder()
            .setProjectConfig(
                ProjectConfig.newBuilder()
                    .setBucket(100)
                    .setSessionTimeout(1800000)
                    .setOptOutByDefault(true)
                    .build()
            )
            .build()
    )
    .build()
