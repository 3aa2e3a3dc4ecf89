package storage

import android.content.Context
import com.solraren.proto.state.v1.`State$SdkState`

/**
 * The migration step that SdkStateStore applies to a state before saving it as loaded: it hands
 * the state on with the migrations that the store does not do inline. This build keeps no legacy
 * store besides the two that SdkStateStore reads itself, so the state comes back unchanged, and
 * an empty state stays equal to the initial one (which the store's "nothing migrated" check needs).
 */
object SdkStateMigration {
    @JvmStatic
    fun g(state: `State$SdkState`, @Suppress("UNUSED_PARAMETER") context: Context): `State$SdkState` = state
}
