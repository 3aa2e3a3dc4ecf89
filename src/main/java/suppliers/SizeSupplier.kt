package suppliers

/** Supplies a size (a geometry.PackedSize) when asked. */
fun interface SizeSupplier {
    operator fun invoke(): Any
}
