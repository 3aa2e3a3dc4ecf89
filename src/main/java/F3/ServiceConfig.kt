package F3

/** The configuration a service helper is built with. */
class ServiceConfig
