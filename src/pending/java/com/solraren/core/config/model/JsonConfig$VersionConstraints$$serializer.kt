/*
 * Converts a VersionConstraints holding five nullable string lists, keyed native_sdk_legacy,
 * native_sdk_csq, xpf_sdk, native_os and xpf_framework, to and from structured data. Unlike the
 * string and list fields of the other serializers here, nothing is defaulted on read: a field
 * whose key never arrives stays null, matching what d leaves out. Each list goes through its own
 * entry of VersionConstraints.serializers, chosen by the same index in d, a and b.
 */
package com.solraren.core.config.model

import Li.a_2
import Oi.b_2
import Pi.S_2
import Pi.z_2
import Ri.v_2
import app.config.model.VersionConstraints

object `JsonConfig$VersionConstraints$$serializer` : z_2<VersionConstraints> {
    private val descriptor: S_2 =
        S_2("com.solraren.core.config.model.JsonConfig.VersionConstraints", this, 5).apply {
            k("native_sdk_legacy", true)
            k("native_sdk_csq", true)
            k("xpf_sdk", true)
            k("native_os", true)
            k("xpf_framework", true)
        }

    override fun d(encoder: v_2, value: VersionConstraints) {
        val composite = encoder.a(descriptor)
        // Entry i of this array serializes field i; the five calls below rely on that order.
        val serializers = VersionConstraints.serializers
        // Null values are written only when the format asks for defaults.
        if (composite.x(descriptor) || value.nativeSdkLegacy != null) composite.q(descriptor, 0, serializers[0], value.nativeSdkLegacy)
        if (composite.x(descriptor) || value.nativeSdkCsq != null) composite.q(descriptor, 1, serializers[1], value.nativeSdkCsq)
        if (composite.x(descriptor) || value.xpfSdk != null) composite.q(descriptor, 2, serializers[2], value.xpfSdk)
        if (composite.x(descriptor) || value.nativeOs != null) composite.q(descriptor, 3, serializers[3], value.nativeOs)
        if (composite.x(descriptor) || value.xpfFramework != null) composite.q(descriptor, 4, serializers[4], value.xpfFramework)
        composite.w(descriptor)
    }

    override fun a(decoder: b_2): VersionConstraints {
        var nativeSdkLegacy: List<String>?
        var nativeSdkCsq: List<String>?
        var xpfSdk: List<String>?
        var nativeOs: List<String>?
        var xpfFramework: List<String>?

        val composite = decoder.B(descriptor)

        val serializers = VersionConstraints.serializers

        var loop = true
        nativeOs = null
        nativeSdkCsq = null
        nativeSdkLegacy = null
        xpfFramework = null
        xpfSdk = null

        // Fields may arrive in any order and only those present are set; with empty input the loop
        // ends at the first -1 and all five lists are null.
        while (loop) {
            val i = composite.o(descriptor)

            when (i) {
                -1 -> {
                    loop = false
                }
                0 -> {
                    // The list decoded so far, null the first time, is passed into the decoding
                    // call; the cast keeps the result nullable.
                    nativeSdkLegacy = composite.l(descriptor, 0, serializers[0], nativeSdkLegacy) as List<String>?
                }
                1 -> {
                    nativeSdkCsq = composite.l(descriptor, 1, serializers[1], nativeSdkCsq) as List<String>?
                }
                2 -> {
                    xpfSdk = composite.l(descriptor, 2, serializers[2], xpfSdk) as List<String>?
                }
                3 -> {
                    nativeOs = composite.l(descriptor, 3, serializers[3], nativeOs) as List<String>?
                }
                4 -> {
                    xpfFramework = composite.l(descriptor, 4, serializers[4], xpfFramework) as List<String>?
                }
                else -> throw Li.f_2(i)
            }
        }

        composite.u(descriptor)

        // Nulls pass straight through, so callers see a missing constraint list as null rather
        // than empty.
        return VersionConstraints(
            nativeSdkLegacy = nativeSdkLegacy,
            nativeSdkCsq = nativeSdkCsq,
            xpfSdk = xpfSdk,
            nativeOs = nativeOs,
            xpfFramework = xpfFramework
        )
    }

    /**
     * Each entry is the field's serializer passed through io.sentry.config.a_2.z, the same
     * wrapping WebView applies to its nullable tag id.
     */
    override fun b(): Array<a_2<*>> {
        val serializers = VersionConstraints.serializers
        return arrayOf(
            io.sentry.config.a_2.z(serializers[0]),
            io.sentry.config.a_2.z(serializers[1]),
            io.sentry.config.a_2.z(serializers[2]),
            io.sentry.config.a_2.z(serializers[3]),
            io.sentry.config.a_2.z(serializers[4])
        )
    }

    override fun c(): Ni.f_2 = descriptor
}
