package app.util

import com.google.crypto.tink.internal.s_2
import components.ComponentDependency
import components.ComponentFactory
import kotlinx.coroutines.shim.CoroutineLauncher
import executors.ExecutorProvider
import executors.ExecutorProvider2
import executors.ExecutorProvider3
import executors.ExecutorProvider4
import java.util.concurrent.Executor

/**
 * Looks up the executor bound to the qualifier selected by `kind` and wraps it.
 */
class ExecutorComponentFactory(val kind: Int) : ComponentFactory {

    /**
     * The Executor cast throws ClassCastException if the binding is not an Executor. Kind 4 and
     * unknown kinds resolve the same ExecutorProvider4 qualifier as BLOCKING.
     */
    override fun create(c: s_2): Any = when (kind) {
        0 -> CoroutineLauncher.fromExecutor(
            c.h(ComponentDependency(ExecutorProvider4::class.java, Executor::class.java)) as Executor,
        )
        1 -> CoroutineLauncher.fromExecutor(
            c.h(ComponentDependency(ExecutorProvider::class.java, Executor::class.java)) as Executor,
        )
        2 -> CoroutineLauncher.fromExecutor(
            c.h(ComponentDependency(ExecutorProvider3::class.java, Executor::class.java)) as Executor,
        )
        3 -> CoroutineLauncher.fromExecutor(
            c.h(ComponentDependency(ExecutorProvider2::class.java, Executor::class.java)) as Executor,
        )
        else -> CoroutineLauncher.fromExecutor(
            c.h(ComponentDependency(ExecutorProvider4::class.java, Executor::class.java)) as Executor,
        )
    }

    /**
     * Shared instances. BLOCKING→ExecutorProvider4, LIGHTWEIGHT→ExecutorProvider,
     * BACKGROUND→ExecutorProvider3, UI→ExecutorProvider2, DEFAULT→ExecutorProvider4.
     */
    companion object {
        @JvmField
        val BLOCKING = ExecutorComponentFactory(0)

        @JvmField
        val LIGHTWEIGHT = ExecutorComponentFactory(1)

        @JvmField
        val BACKGROUND = ExecutorComponentFactory(2)

        @JvmField
        val UI = ExecutorComponentFactory(3)

        @JvmField
        val DEFAULT = ExecutorComponentFactory(4)
    }
}
