package app.formatchecks

import app.descriptor.SerialTypeParameter
import app.errors.FormatException
import app.format.FormatHandle

/** Checks a descriptor before a format reads names from it. */
object FormatChecks {
    /** Every element needs a non-blank name. */
    @JvmStatic
    fun verify(descriptor: SerialTypeParameter, format: FormatHandle) {
        for (index in 0 until descriptor.elementsCount()) {
            if (descriptor.elementName(index).isBlank()) {
                throw FormatException("Element $index of $descriptor has no name")
            }
        }
    }
}
