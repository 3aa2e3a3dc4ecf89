package samples

import com.google.common.collect.ImmutableList

object SampleLists {
    /** An unchangeable copy; null gives an empty list. */
    @JvmStatic
    fun copyOf(samples: SampleList?): ImmutableList<Any?> =
        if (samples == null) ImmutableList.of() else ImmutableList.copyOf(samples)
}
