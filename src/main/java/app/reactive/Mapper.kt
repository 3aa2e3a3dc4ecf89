package app.reactive

/** A mapping step of a reactive chain: it maps one value to another. */
interface Mapper {
    fun apply(value: Any?): Any?
}
