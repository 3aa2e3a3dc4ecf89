package app.inject

import app.inject.model.Source
import app.inject.model.SourceWrapper

/** Gives the value it provides, already wrapped for its consumers. */
interface Provider {
    fun wrapResult(): Any?
}

/** Gives the value of the provider it stands for. */
fun interface DelegateProvider {
    fun get(): Any?
}
