package app.config.section

import app.config.store.StateManager

/** The session replay's configuration section: the SDK state its feature checks read. */
class OnlyAppSectionBinding(val stateManager: StateManager)
