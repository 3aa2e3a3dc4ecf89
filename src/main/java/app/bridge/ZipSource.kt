package app.bridge

import io.reactivex.rxjava3.functions.Function

/** A zip of sources: [zipper] combines one value from each source into the zipped value. */
class ZipSource(@JvmField val zipper: Function<Array<Any?>, Any>)
