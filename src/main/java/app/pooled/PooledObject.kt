package app.pooled

/**
 * An object that an app.pool.ObjectPool keeps for reuse.
 */
interface PooledObject
