package pool

import androidx.core.util.Pools
import com.bumptech.glide.util.pool.FactoryPools
import digest.DigestFactory
import digest.DigestHolder

/** Thread-safe pools of digest holders (Glide's factory pools). */
object Pools {
    @JvmStatic
    fun create(size: Int, factory: DigestFactory): Pools.Pool<DigestHolder> =
        FactoryPools.threadSafe(size, factory)
}
