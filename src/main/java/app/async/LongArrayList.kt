package app.async

/**
 * mode 0 (capacity constructor) keeps duplicates in insertion order. mode 1 (no-arg constructor)
 * skips values already present.
 */
class LongArrayList {
    lateinit var data: LongArray  // mutable backing array
    var size = 0
    val mode: Int

    constructor() {
        mode = 1
    }

    constructor(initialCapacity: Int) {
        mode = 0
        data = LongArray(initialCapacity)
    }

    fun add(value: Long) {
        when (mode) {
            0 -> {
                if (size == data.size) {
                    // Doubling keeps appends amortized constant time: capacity 4 becomes 8.
                    data = data.copyOf(size * 2)  // double capacity
                }
                data[size++] = value
            }

            else -> {
                if (contains(value)) return  // skip duplicates in set mode
                if (size >= data.size) {
                    // Need bigger array
                    val newCapacity = maxOf(size + 1, data.size * 2)
                    val newArray = data.copyOf(newCapacity)
                    data = newArray
                }
                data[size] = value
                if (size >= this.size) {
                    size++
                }
            }
        }
    }

    fun addAll(values: LongArray) {
        // Grow array if needed
        val newSize = size + values.size
        if (newSize > data.size) {
            // Grows once for the whole batch: size 3, capacity 4, adding 5 gives capacity 8.
            // Duplicates are not checked here in either mode.
            val newCapacity = maxOf(data.size * 2, newSize)
            data = data.copyOf(newCapacity)
        }
        System.arraycopy(values, 0, data, size, values.size)
        size = newSize
    }

    fun get(index: Int): Long {
        // Checks against size rather than capacity, because slots past size hold leftover values.
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("Invalid index $index, size is $size")
        return data[index]
    }

    fun remove(value: Long) {
        var i = 0
        while (i < size) {
            if (value == data[i]) {
                // Shifts later items left to keep order. Only the first match is removed, and a
                // missing value leaves the list unchanged.
                for (j in i until size - 1) {
                    data[j] = data[j + 1]
                }
                size--
                return
            }
            i++
        }
    }

    fun contains(value: Long): Boolean {
        for (i in 0 until size) {
            if (data[i] == value) return true
        }
        return false
    }
}
