package config

import app.config.store.StateManager

/**
 * The SDK configuration that the telemetry and the legacy components read: the state manager
 * whose remote configuration it follows, and which of the SDK's products it serves ([kind]).
 */
class Configuration2(val stateManager: StateManager, val kind: Int)
