package system

/**
 * The system access that the SDK's recorders, log storage and gesture tracking are built with and
 * hand on to the parts they create; none of them asks it for anything yet.
 */
class SystemInstantiable
