package app.window.metrics

/** What picks the density helper for the running API level. */
interface DensityProviderContract
