package app.async

/** The type of the push handler's lifecycle hub field; the handler registers through ActivityHolder. */
class LifecycleHub
