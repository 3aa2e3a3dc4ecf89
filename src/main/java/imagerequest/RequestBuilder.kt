package imagerequest

import android.content.Context
import coil.decode.Decoder
import coil.request.ImageRequest

/**
 * Builds a Coil ImageRequest from fields set one by one: [data] what to load, [decoderFactory] the
 * decoder for it (null: Coil picks one by the data's type).
 */
class RequestBuilder(context: Context) {
    private val builder = ImageRequest.Builder(context)

    var data: Any? = null
    var decoderFactory: Decoder.Factory? = null

    /** Hands the fields set so far on to the request. */
    fun applyDefaults() {
        builder.data(data)
        decoderFactory?.let { builder.decoderFactory(it) }
    }

    fun build(): ImageRequest = builder.build()
}
