package app.support

/** The session-replay SDK's masking state that a wrapper of kind 28 stands for. */
class MaskingStateManager
