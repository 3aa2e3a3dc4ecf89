/*
 * Converts a VoiceOfCustomer, which holds only a list of surveys under the key surveys, to and
 * from structured data. VoiceOfCustomer.serializers entry 0 serializes that list in d, a and b
 * alike, and a missing key reads back as an empty list, the same value d leaves out.
 */
package com.solraren.core.config.model

import Li.a_2
import Oi.b_2
import Pi.S_2
import Pi.z_2
import Ri.v_2
import app.config.model.Survey
import app.config.model.VoiceOfCustomer

object `JsonConfig$VoiceOfCustomer$$serializer` : z_2<VoiceOfCustomer> {
    private val descriptor: S_2 =
        S_2("com.solraren.core.config.model.JsonConfig.VoiceOfCustomer", this, 1).apply {
            k("surveys", true)
        }

    override fun d(encoder: v_2, value: VoiceOfCustomer) {
        val composite = encoder.a(descriptor)
        val serializers = VoiceOfCustomer.serializers
        // An empty list is written only when the format asks for defaults.
        if (composite.x(descriptor) || value.surveys != emptyList<Survey>()) composite.r(descriptor, 0, serializers[0], value.surveys)
        composite.w(descriptor)
    }

    override fun a(decoder: b_2): VoiceOfCustomer {
        var surveys: List<Survey>?

        val composite = decoder.B(descriptor)

        val serializers = VoiceOfCustomer.serializers

        var loop = true
        surveys = null

        while (loop) {
            val i = composite.o(descriptor)

            when (i) {
                -1 -> {
                    loop = false
                }
                0 -> {
                    // surveys holds the list decoded so far and is passed back into the call; it
                    // stays null until index 0 is read.
                    surveys = composite.e(descriptor, 0, serializers[0], surveys) as List<Survey>
                }
                else -> throw Li.f_2(i)
            }
        }

        composite.u(descriptor)

        return VoiceOfCustomer(
            surveys = surveys ?: emptyList<Survey>()
        )
    }

    override fun b(): Array<a_2<*>> {
        return arrayOf(VoiceOfCustomer.serializers[0])
    }

    override fun c(): Ni.f_2 = descriptor
}
