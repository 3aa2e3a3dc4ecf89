package processing

/** Marks an object that processes component registrars before their components are used. */
interface RegistrarProcessor
