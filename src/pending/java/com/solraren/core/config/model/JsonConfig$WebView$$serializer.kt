/*
 * Converts a WebView2, holding one nullable string under tag_id, to and from structured data whose
 * descriptor name ends in WebView. A missing key leaves the tag id null, matching what d omits, so
 * null and absent mean the same on both sides.
 */
package com.solraren.core.config.model

import Li.a_2
import Oi.b_2
import Pi.S_2
import Pi.c0_2
import Pi.z_2
import Ri.v_2
import app.config.model.WebView2

object `JsonConfig$WebView$$serializer` : z_2<WebView2> {
    private val descriptor: S_2 =
        S_2("com.solraren.core.config.model.JsonConfig.WebView", this, 1).apply {
            k("tag_id", true)
        }

    override fun d(encoder: v_2, value: WebView2) {
        val composite = encoder.a(descriptor)
        // A null tag id is written only when the format asks for defaults.
        if (composite.x(descriptor) || value.tagId != null) composite.q(descriptor, 0, c0_2.a, value.tagId)
        composite.w(descriptor)
    }

    override fun a(decoder: b_2): WebView2 {
        var tagId: String?

        val composite = decoder.B(descriptor)

        var loop = true
        tagId = null

        while (loop) {
            val i = composite.o(descriptor)

            when (i) {
                -1 -> {
                    loop = false
                }
                0 -> {
                    tagId = composite.l(descriptor, 0, c0_2.a, tagId) as String?
                }
                else -> throw Li.f_2(i)
            }
        }

        composite.u(descriptor)

        // tagId is passed positionally as WebView2's first constructor argument, with no fallback
        // for null.
        return WebView2(
            tagId
        )
    }

    override fun b(): Array<a_2<*>> {
        return arrayOf(io.sentry.config.a_2.z(c0_2.a))
    }

    override fun c(): Ni.f_2 = descriptor
}
