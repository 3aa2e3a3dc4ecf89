package app.reactive

import io.reactivex.rxjava3.functions.Function

/** A mapping step of a reactive chain. */
interface Mapper : Function<Any?, Any?>
