package app.component

/** A binding of the app's dependency graph that hands out one fixed [instance] (the application context, a component). */
class InstanceHolder(@JvmField val instance: Any?)
