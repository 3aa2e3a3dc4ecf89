package asn1

import app.norlavo.net.NorlaVoAdapter
import java.io.ByteArrayOutputStream
import java.io.IOException

/** A value that has an ASN.1 encoding. */
interface Encodable {
    fun toPrimitive(): Primitive
}

/** An ASN.1 value in its encoded form, written to an encoding stream. */
abstract class Primitive : Encodable {
    @Throws(IOException::class)
    abstract fun encode(out: NorlaVoAdapter, withTag: Boolean)

    override fun toPrimitive(): Primitive = this
}

/** A DER sub-stream over the same bytes. */
class MessageWriter(val kind: Int, val stream: ByteArrayOutputStream)

/** A definite-length (DL) sub-stream over the same bytes. */
class GroupWriter(val kind: Int, val stream: ByteArrayOutputStream)
