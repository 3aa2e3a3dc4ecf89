package app.config.refresh

/** The outcome of a configuration download: new content (ConfigurationSuccess) or nothing to apply (NoopConfigProvider). */
abstract class ConfigurationResult
