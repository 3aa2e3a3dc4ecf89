package registry

/**
 * The lock object of a saved-state registry (`app/savedstate/SavedStateRestarter`'s `registry`): the
 * registry's providers and restored state are guarded by it. It holds nothing itself.
 */
class StateRegistry
