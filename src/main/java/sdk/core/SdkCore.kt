package sdk.core

import com.solraren.android.ComposeModule

/** The SDK's running container: its config and the image loader its web views use. */
class SdkContainer(@JvmField var config: Any?, @JvmField var glide: Any?) {
    companion object {
        /** The started container, or null before the SDK starts. */
        @JvmField
        @Volatile
        var instance: SdkContainer? = null
    }
}

object LogHolder {
    /** The compose module, made on first use. */
    @JvmField
    val lazyComposeModule: Lazy<ComposeModule> = lazy { ComposeModule() }
}
