// Stand-in for Play services' advertising-id client (play-services-ads-identifier, not served here),
// which the push SDK's ad-id lookup (`app/push/AdIdFetchTask`) asks. Without Play services no id
// can be had: every lookup fails, as the client does on a device without them.
package app.ads

import android.content.Context
import java.io.IOException

object AdInfoProvider {
    /** The advertising id and its limit-tracking flag. */
    class AdInfo(@JvmField val adId: String, @JvmField val limitAdTracking: Boolean)

    @JvmStatic
    @Throws(IOException::class)
    fun getAdInfo(context: Context): AdInfo = throw IOException("Play services are not available")
}
