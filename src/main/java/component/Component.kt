package component

/** A component of the app's dependency graph. */
interface Component
