package digest

import com.bumptech.glide.util.pool.FactoryPools
import java.security.MessageDigest

/** Makes the pool's SHA-256 digest holders. */
class DigestFactory(val kind: Int) : FactoryPools.Factory<DigestHolder> {
    override fun create(): DigestHolder = DigestHolder(MessageDigest.getInstance("SHA-256"))
}
