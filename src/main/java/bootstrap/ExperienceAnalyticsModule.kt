package bootstrap

/**
 * The Experience Analytics module of the SDK. Handed to the core's start callback as its target,
 * it marks that Experience Analytics is to be started once the core is up.
 */
class ExperienceAnalyticsModule
