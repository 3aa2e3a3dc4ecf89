/*
 * Converts a SurveyTargeting, three strings keyed component, pattern and match_operation, to and
 * from structured data. Reading starts each field at null, sets those the decoder reports by
 * index, and maps the rest to an empty string, so an empty field survives a round trip as absent.
 * Indices 0 to 2 mean the same field in the descriptor, in d, in the when branches and in the
 * array from b.
 */
package com.solraren.core.config.model

import Li.a_2
import Oi.b_2
import Pi.S_2
import Pi.c0_2
import Pi.z_2
import Ri.v_2
import app.config.model.SurveyTargeting

object `JsonConfig$SurveyTargeting$$serializer` : z_2<SurveyTargeting> {
    private val descriptor: S_2 =
        S_2("com.solraren.core.config.model.JsonConfig.SurveyTargeting", this, 3).apply {
            k("component", true)
            k("pattern", true)
            k("match_operation", true)
        }

    override fun d(encoder: v_2, value: SurveyTargeting) {
        val composite = encoder.a(descriptor)
        // Values equal to their defaults are written only when the format asks for them.
        if (composite.x(descriptor) || value.component != "") composite.v(descriptor, 0, value.component)
        if (composite.x(descriptor) || value.pattern != "") composite.v(descriptor, 1, value.pattern)
        if (composite.x(descriptor) || value.matchOperation != "") composite.v(descriptor, 2, value.matchOperation)
        composite.w(descriptor)
    }

    override fun a(decoder: b_2): SurveyTargeting {
        var component: String?
        var pattern: String?
        var matchOperation: String?

        val composite = decoder.B(descriptor)

        var loop = true
        component = null
        pattern = null
        matchOperation = null

        while (loop) {
            val i = composite.o(descriptor)

            // An index outside -1..2 throws Li.f_2 with that index instead of being skipped.
            when (i) {
                -1 -> {
                    loop = false
                }
                0 -> {
                    component = composite.i(descriptor, 0)
                }
                1 -> {
                    pattern = composite.i(descriptor, 1)
                }
                2 -> {
                    matchOperation = composite.i(descriptor, 2)
                }
                else -> throw Li.f_2(i)
            }
        }

        composite.u(descriptor)

        return SurveyTargeting(
            component = component ?: "",
            pattern = pattern ?: "",
            matchOperation = matchOperation ?: ""
        )
    }

    /**
     * c0_2.a is the entry every string field in these serializers gets, one per index.
     */
    override fun b(): Array<a_2<*>> {
        return arrayOf(c0_2.a, c0_2.a, c0_2.a)
    }

    override fun c(): Ni.f_2 = descriptor
}
