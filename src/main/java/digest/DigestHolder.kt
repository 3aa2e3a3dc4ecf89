/*
 * Pairs one MessageDigest with the StateVerifier that Glide's FactoryPools asks of each pooled
 * object; the verifier is created once per holder.
 */
package digest

import com.bumptech.glide.util.pool.FactoryPools
import com.bumptech.glide.util.pool.StateVerifier
import java.security.MessageDigest

/** A pooled message digest. */
class DigestHolder(@JvmField val messageDigest: MessageDigest) : FactoryPools.Poolable {
    private val verifier: StateVerifier = StateVerifier.newInstance()

    override fun getVerifier(): StateVerifier = verifier
}
