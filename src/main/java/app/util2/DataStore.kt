package app.util2

/** The system access that gesture tracking is built with: the build's [system.SystemInstantiable]. */
typealias DataStore = system.SystemInstantiable
