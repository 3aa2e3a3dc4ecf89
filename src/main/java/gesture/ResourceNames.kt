package gesture

import android.content.Context
import app.util.ViewChecks

/** [ViewChecks.resourceName] under the name NodePath calls: the id's entry name, or [fallback]. */
internal fun ViewChecks.N(id: Int, context: Context, fallback: String?): String? = resourceName(id, context, fallback)
