package analytics.source

import android.net.Uri
import app.runtime.SdkLibraryInfo

/**
 * Where a screen view came from (a manual or an autocaptured one): the library that reported it
 * and its URI. Subclasses are data classes, so two sources with the same properties are equal.
 */
abstract class ContextInfo(val libraryInfo: SdkLibraryInfo?, val screenviewUri: Uri?) {

    val sdkLibraryInfo: SdkLibraryInfo?
        get() = libraryInfo

    /** A copy that shares no mutable instance with this one. */
    abstract fun rebuild(): ContextInfo

    fun deepCopy(): ContextInfo = rebuild()
}
