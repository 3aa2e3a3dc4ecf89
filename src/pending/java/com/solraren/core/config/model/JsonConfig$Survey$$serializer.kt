/*
 * Converts a Survey with eight fields to and from structured data under the descriptor name ending
 * in Survey. Reading in a starts every field at zero or null, overwrites only those whose index
 * the decoder reports, and then turns the remaining nulls into empty strings or an empty list.
 * Survey.serializers supplies the serializer for the targeting list at index 7 in d, a and b
 * alike, so the list format is defined in one place.
 */
package com.solraren.core.config.model

import Li.a_2
import Oi.b_2
import Pi.E_2
import Pi.K_2
import Pi.S_2
import Pi.c0_2
import Pi.y_2
import Pi.z_2
import Ri.v_2
import app.config.model.Survey
import app.config.model.SurveyTargeting

object `JsonConfig$Survey$$serializer` : z_2<Survey> {
    private val descriptor: S_2 =
        S_2("com.solraren.core.config.model.JsonConfig.Survey", this, 8).apply {
            k("id", true)
            k("uuid", true)
            k("display_type", true)
            k("url", true)
            k("created_epoch_time", true)
            k("persist_condition", true)
            k("targeting_rate", true)
            k("targeting", true)
        }

    override fun d(encoder: v_2, value: Survey) {
        val composite = encoder.a(descriptor)
        // Only entry 7 is used here; the other fields are written by calls that take no
        // serializer.
        val serializers = Survey.serializers
        // Values equal to their defaults are written only when the format asks for them.
        if (composite.x(descriptor) || value.id != 0) composite.m(0, value.id, descriptor)
        if (composite.x(descriptor) || value.uuid != "") composite.v(descriptor, 1, value.uuid)
        if (composite.x(descriptor) || value.displayType != "") composite.v(descriptor, 2, value.displayType)
        if (composite.x(descriptor) || value.url != "") composite.v(descriptor, 3, value.url)
        if (composite.x(descriptor) || value.createdEpochTime != 0L) composite.o(descriptor, 4, value.createdEpochTime)
        if (composite.x(descriptor) || value.persistCondition != "") composite.v(descriptor, 5, value.persistCondition)
        // Float.compare is used instead of != so that -0.0f, which compares below 0f, and NaN
        // count as non-default and are written; only a positive zero is skipped.
        if (composite.x(descriptor) || java.lang.Float.compare(value.targetingRate, 0f) != 0) composite.i(descriptor, 6, value.targetingRate)
        // The comparison is by content, so any empty targeting list is skipped, not just this
        // exact instance.
        if (composite.x(descriptor) || value.targeting != emptyList<SurveyTargeting>()) composite.r(descriptor, 7, serializers[7], value.targeting)
        composite.w(descriptor)
    }

    override fun a(decoder: b_2): Survey {
        var id: Int
        var uuid: String?
        var displayType: String?
        var url: String?
        var createdEpochTime: Long
        var persistCondition: String?
        var targetingRate: Float
        var targeting: List<SurveyTargeting>?

        val composite = decoder.B(descriptor)

        val serializers = Survey.serializers

        var loop = true
        createdEpochTime = 0L
        id = 0
        persistCondition = null
        targeting = null
        targetingRate = 0f
        displayType = null
        url = null
        uuid = null

        while (loop) {
            val i = composite.o(descriptor)

            when (i) {
                -1 -> {
                    loop = false
                }
                0 -> {
                    id = composite.m(descriptor, 0)
                }
                1 -> {
                    uuid = composite.i(descriptor, 1)
                }
                2 -> {
                    displayType = composite.i(descriptor, 2)
                }
                3 -> {
                    url = composite.i(descriptor, 3)
                }
                4 -> {
                    createdEpochTime = composite.x(descriptor, 4)
                }
                5 -> {
                    persistCondition = composite.i(descriptor, 5)
                }
                6 -> {
                    targetingRate = composite.c(descriptor, 6)
                }
                7 -> {
                    // The list decoded so far, null the first time, is passed into the decoding
                    // call.
                    targeting = composite.e(descriptor, 7, serializers[7], targeting) as List<SurveyTargeting>
                }
                else -> throw Li.f_2(i)
            }
        }

        composite.u(descriptor)

        // createdEpochTime and targetingRate need no fallback because they are never null; a
        // missing value leaves 0L or 0f, the values d omits.
        return Survey(
            id = id,
            uuid = uuid ?: "",
            displayType = displayType ?: "",
            url = url ?: "",
            createdEpochTime = createdEpochTime,
            persistCondition = persistCondition ?: "",
            targetingRate = targetingRate,
            targeting = targeting ?: emptyList<SurveyTargeting>()
        )
    }

    /**
     * Returns one serializer per field in descriptor order; position 7 is the same
     * Survey.serializers entry that d and a use for targeting.
     */
    override fun b(): Array<a_2<*>> {
        val serializers = Survey.serializers
        return arrayOf(
            E_2.a,
            c0_2.a,
            c0_2.a,
            c0_2.a,
            K_2.a,
            c0_2.a,
            y_2.a,
            serializers[7]
        )
    }

    override fun c(): Ni.f_2 = descriptor
}
