package app.lifecycle

import android.graphics.Typeface

/** The outcome of a font fetch: the typeface, or a result code (negative for a failure) without one. */
class FetchResult(val code: Int, val typeface: Typeface? = null)

/** The callbacks waiting on each pending font request, by request key; access holds [lock]. */
object RepositoryHolder {
    @JvmField val lock = Any()
    @JvmField val pending = HashMap<String, ArrayList<Any?>>()
}
