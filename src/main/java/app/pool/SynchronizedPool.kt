/*
 * Serializes release and acquire of the parent stack pool on one private lock object, so each push
 * or pop runs as a single step.
 */
package app.pool

class SynchronizedPool(
        maxSize: Int
) : ObjectPool(maxSize) {

    private val lock = Any()

    override fun release(instance: Any): Boolean {
        synchronized(lock) {
            return super.release(instance)
        }
    }

    override fun acquire(): Any? {
        synchronized(lock) {
            return super.acquire()
        }
    }

}
