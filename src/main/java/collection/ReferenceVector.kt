package collection

import java.lang.ref.Reference

/** A growable array of references; [size] of them are in use. */
class ReferenceVector(@JvmField var size: Int, @JvmField var items: Array<Reference<*>?>)
