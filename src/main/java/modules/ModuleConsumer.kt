package modules

import runtime.RuntimeModule

/** Takes a runtime module once it is ready. */
fun interface ModuleConsumer {
    fun accept(module: RuntimeModule)
}
