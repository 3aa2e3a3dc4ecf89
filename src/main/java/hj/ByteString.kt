package hj

/** An immutable run of bytes; [utf8] keeps the text it was made from, when it was made from text. */
class ByteString(private val data: ByteArray) {
    var utf8: String? = null

    val size: Int get() = data.size

    fun toByteArray(): ByteArray = data.copyOf()

    fun utf8(): String = utf8 ?: String(data, Charsets.UTF_8).also { utf8 = it }

    override fun equals(other: Any?): Boolean = other is ByteString && data.contentEquals(other.data)

    override fun hashCode(): Int = data.contentHashCode()
}
