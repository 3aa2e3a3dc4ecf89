/*
 * Converts a StaticResourceConfig to and from structured data under the descriptor name ending in
 * StaticResourceManager, with enabled at index 0 and endpoint at index 1. Reading falls back to
 * false and an empty string, the same values d leaves out, so an omitted field reads back
 * unchanged. The descriptor, the when branches and the array from b share one index order and must
 * change together.
 */
package com.solraren.core.config.model

import Li.a_2
import Oi.b_2
import Pi.S_2
import Pi.c0_2
import Pi.g_2
import Pi.z_2
import Ri.v_2
import app.config.model.StaticResourceConfig

object `JsonConfig$StaticResourceManager$$serializer` : z_2<StaticResourceConfig> {
    private val descriptor: S_2 =
        S_2("com.solraren.core.config.model.JsonConfig.StaticResourceManager", this, 2).apply {
            k("enabled", true)
            k("endpoint", true)
        }

    override fun d(encoder: v_2, value: StaticResourceConfig) {
        val composite = encoder.a(descriptor)
        // Values equal to their defaults are written only when the format asks for them.
        if (composite.x(descriptor) || value.enabled) composite.c(descriptor, 0, value.enabled)
        if (composite.x(descriptor) || value.endpoint != "") composite.v(descriptor, 1, value.endpoint)
        composite.w(descriptor)
    }

    override fun a(decoder: b_2): StaticResourceConfig {
        var enabled: Boolean
        var endpoint: String?

        val composite = decoder.B(descriptor)

        var loop = true
        enabled = false
        endpoint = null

        while (loop) {
            // -1 ends the loop, 0 and 1 pick a field, and any other index throws Li.f_2 carrying
            // that index.
            val i = composite.o(descriptor)

            when (i) {
                -1 -> {
                    loop = false
                }
                0 -> {
                    enabled = composite.t(descriptor, 0)
                }
                1 -> {
                    endpoint = composite.i(descriptor, 1)
                }
                else -> throw Li.f_2(i)
            }
        }

        composite.u(descriptor)

        return StaticResourceConfig(
            enabled = enabled,
            endpoint = endpoint ?: ""
        )
    }

    override fun b(): Array<a_2<*>> {
        return arrayOf(g_2.a, c0_2.a)
    }

    override fun c(): Ni.f_2 = descriptor
}
