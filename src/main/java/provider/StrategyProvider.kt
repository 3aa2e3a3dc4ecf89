package provider

/** What LruCacheWithDeadline's handler form takes first (it doesn't keep it); no file shows its members. */
interface StrategyProvider
