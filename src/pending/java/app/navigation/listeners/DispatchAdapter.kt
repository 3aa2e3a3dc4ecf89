/*
 * One adapter implements several callback interfaces, and kind chooses the behaviour of b and k.
 * apply turns a G_2 value into UTF-8 bytes through H_2.b.k, and accept and c discard their input.
 * b parses a Tink serialization into an AES-CMAC key for kind 7 and into an HMAC key otherwise. k
 * resolves a Firebase sessions component from the container.
 */
package app.navigation.listeners

import Bf.Q_2
import Bf.r0_2
import com.google.crypto.tink.internal.s_2
import com.google.crypto.tink.shaded.protobuf.C_2
import com.google.crypto.tink.shaded.protobuf.h_2
import com.google.crypto.tink.shaded.protobuf.o_2
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import java.security.GeneralSecurityException
import app.media.ViewChainNode
import yg.G_2
import yg.H_2
import yg.m_2

// One class serving several callbacks; kind selects the behaviour
class DispatchAdapter(val kind: Int) : Lh.b_2<Any?>, com.google.crypto.tink.internal.e_2, rd.e_2<Any?, Any?>, Lf.e_2<Any?>, f.b_2<Any?> {

    /**
     * The second argument is discarded, so this matches the primary constructor.
     */
    constructor(kind: Int, ignored: Any?) : this(kind)

    override fun accept(value: Any?) {
        // Values passed here are ignored
    }

    override fun apply(value: Any?): Any? {
        // The result of H_2.b.k is a String, and its UTF-8 bytes are returned.
        val encoded = H_2.b.k(value as G_2)
        val eventType = m_2.SESSION_START
        return encoded.toByteArray(Charsets.UTF_8)
    }

    override fun b(serialization: s_2): qf.b_2 {
        when (kind) {
            7 -> {
                // This check sits outside the try, so a wrong type URL surfaces as
                // IllegalArgumentException rather than GeneralSecurityException.
                if ((serialization.e as String) != "type.googleapis.com/google.crypto.tink.AesCmacKey") {
                    throw IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters")
                }
                try {
                    val protoKey = Bf.b_2.C(serialization.m as h_2, o_2.a())
                    // Any key version other than 0 is refused before any field is read.
                    if (protoKey.A() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    val parametersBuilder = ViewChainNode(27, false)
                    parametersBuilder.e = null
                    parametersBuilder.i = null
                    parametersBuilder.m = xf.c_2.f
                    // The key size comes from the length of the stored key bytes.
                    parametersBuilder.x(protoKey.y().size())
                    val tagSize = protoKey.z().x()
                    // Accepted tag sizes run from 10 to 16 inclusive: 16 passes, while 9 and 17
                    // throw.
                    if (tagSize < 10 || 16 < tagSize) {
                        throw GeneralSecurityException("Invalid tag size for AesCmacParameters: $tagSize")
                    }
                    parametersBuilder.i = tagSize
                    // The final parameters value comes from serialization.w, not from the proto
                    // key.
                    parametersBuilder.m = xf.e_2.a(serialization.w as r0_2)
                    val parameters = parametersBuilder.i()
                    val keyBuilder = ViewChainNode(26, false)
                    keyBuilder.i = null
                    keyBuilder.m = null
                    keyBuilder.e = parameters
                    val keyBytes = protoKey.y().h()
                    keyBuilder.i = a9.c_2(Df.a_2.a(keyBytes))
                    // The key id comes from the serialization as a nullable Int.
                    keyBuilder.m = serialization.G as Int?
                    return keyBuilder.h()
                } catch (e: C_2) {
                    // Proto parse failures are rethrown as GeneralSecurityException. Those thrown
                    // by the version and tag-size checks pass through these catches unchanged.
                    throw GeneralSecurityException("Parsing AesCmacKey failed")
                } catch (e: IllegalArgumentException) {
                    throw GeneralSecurityException("Parsing AesCmacKey failed")
                }
            }
            else -> {
                // As with AES-CMAC, a wrong type URL escapes the try as IllegalArgumentException.
                if ((serialization.e as String) != "type.googleapis.com/google.crypto.tink.HmacKey") {
                    throw IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey")
                }
                try {
                    val protoKey = Q_2.D(serialization.m as h_2, o_2.a())
                    if (protoKey.B() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    val parametersBuilder = A4.f_2(27)
                    parametersBuilder.e = null
                    parametersBuilder.i = null
                    parametersBuilder.m = null
                    parametersBuilder.v_3 = xf.c_2.o
                    // The key size comes from the key bytes, the next two values from the proto's
                    // parameters message, and the last from serialization.w.
                    parametersBuilder.e = protoKey.z().size()
                    parametersBuilder.i = protoKey.A().z()
                    parametersBuilder.m = xf.k_2.a(protoKey.A().y())
                    parametersBuilder.v_3 = xf.k_2.b(serialization.w as r0_2)
                    val parameters = parametersBuilder.l()
                    val keyBuilder = ViewChainNode(28, false)
                    keyBuilder.i = null
                    keyBuilder.m = null
                    keyBuilder.e = parameters
                    val keyBytes = protoKey.z().h()
                    keyBuilder.i = a9.c_2(Df.a_2.a(keyBytes))
                    keyBuilder.m = serialization.G as Int?
                    return keyBuilder.j()
                } catch (e: C_2) {
                    // Only parse and argument failures are rewrapped; the version check's
                    // GeneralSecurityException propagates as is.
                    throw GeneralSecurityException("Parsing HmacKey failed")
                } catch (e: IllegalArgumentException) {
                    throw GeneralSecurityException("Parsing HmacKey failed")
                }
            }
        }
    }

    override fun c(result: Any?) {
        // The activity result is ignored
    }

    override fun k(container: s_2): Any? {
        return when (kind) {
            // Kind 12 resolves through FirebaseSessionsRegistrar.b, and every other kind through
            // FirebaseSessionsRegistrar.a.
            12 -> FirebaseSessionsRegistrar.b(container)
            else -> FirebaseSessionsRegistrar.a(container)
        }
    }
}
