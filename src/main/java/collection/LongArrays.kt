package collection

/** A growable list of longs: [content] holds the elements, of which the first [size] are in use. */
abstract class LongArrayBase(capacity: Int) {
    @JvmField
    var content: LongArray = LongArray(capacity)

    @JvmField
    var size: Int = 0
}

/** A mutable long list with room for [initialCapacity] elements before it grows. */
class LongArrayBuilder(initialCapacity: Int = 16) : LongArrayBase(initialCapacity)
