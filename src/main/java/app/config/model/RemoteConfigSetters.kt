/*
 * Extension setters for the remote-configuration proto builders. Each one calls edit() before
 * writing, so the builder's message is copied before it is changed. Each then returns the builder
 * itself through apply, so several setters chain into one expression.
 */
package app.config.model

import app.proto.builder.ProjectConfigWrapper
import com.solraren.proto.state.v1.ProjectConfigurationsBuilder
import com.solraren.proto.state.v1.RemoteConfigurationBuilder
import com.solraren.proto.state.v1.`RemoteConfig$ProjectConfig` as ProjectConfig
import com.solraren.proto.state.v1.`RemoteConfig$RemoteConfiguration` as RemoteConfiguration

// The builder setters that buildRemoteConfiguration chains: each opens the builder's message and
// sets the field through the message's static setter.

internal fun RemoteConfigurationBuilder.setCsProjectId(value: Long) =
    apply { edit(); RemoteConfiguration.applyCsProjectId(message, value) }

/**
 * Nests the ProjectConfigurations message into the root configuration.
 */
internal fun RemoteConfigurationBuilder.setProjectConfigurations(value: RemoteConfiguration.ProjectConfigurations) =
    apply { edit(); RemoteConfiguration.applyProjectConfigurations(message, value) }

/**
 * Puts the single project config into the ProjectConfigurations wrapper.
 */
internal fun ProjectConfigurationsBuilder.setProjectConfig(value: ProjectConfig) =
    apply { edit(); RemoteConfiguration.ProjectConfigurations.applyProjectConfig(message, value) }

/**
 * The bucket, session timeout and opt-out default are each set on the project config wrapper, one
 * field per call.
 */
internal fun ProjectConfigWrapper.setBucket(value: Int) = apply { edit(); ProjectConfig.accessSetBucket(message, value) }

internal fun ProjectConfigWrapper.setSessionTimeout(value: Int) =
    apply { edit(); ProjectConfig.accessSetSessionTimeout(message, value) }

internal fun ProjectConfigWrapper.setOptOutByDefault(value: Boolean) =
    apply { edit(); ProjectConfig.accessSetOptOutByDefault(message, value) }
