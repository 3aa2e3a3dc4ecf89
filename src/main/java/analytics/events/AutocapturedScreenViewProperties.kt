package analytics.events

import android.net.Uri
import app.runtime.SdkLibraryInfo
import com.solraren.proto.state.v1.*

/**
 * Both maps hold protobuf State values, and either map may be empty.
 */
data class AutocapturedScreenViewProperties(
    val componentOrClassName: String?,
    val title: String?,
    val screenviewUri: Uri?,
    val sourceLibraryInfo: SdkLibraryInfo?,
    val sourceProperties: Map<String, `State$Value`>,
    val properties: Map<String, `State$Value`>,
)
