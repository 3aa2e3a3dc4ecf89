package app.util

import com.google.firebase.components.ComponentContainer as s_2
import com.google.firebase.components.Qualified.qualified as ComponentDependency
import com.google.firebase.components.ComponentFactory
import kotlinx.coroutines.shim.CoroutineLauncher
import com.google.firebase.annotations.concurrent.Lightweight as ExecutorProvider
import com.google.firebase.annotations.concurrent.UiThread as ExecutorProvider2
import com.google.firebase.annotations.concurrent.Background as ExecutorProvider3
import com.google.firebase.annotations.concurrent.Blocking as ExecutorProvider4
import java.util.concurrent.Executor

/**
 * Looks up the executor bound to the qualifier selected by `kind` and wraps it.
 */
class ExecutorComponentFactory(val kind: Int) : ComponentFactory<Any> {

    /**
     * The Executor cast throws ClassCastException if the binding is not an Executor. Kind 4 and
     * unknown kinds resolve the same ExecutorProvider4 qualifier as BLOCKING.
     */
    override fun create(c: s_2): Any = when (kind) {
        0 -> CoroutineLauncher.fromExecutor(
            c.get(ComponentDependency(ExecutorProvider4::class.java, Executor::class.java)) as Executor,
        )
        1 -> CoroutineLauncher.fromExecutor(
            c.get(ComponentDependency(ExecutorProvider::class.java, Executor::class.java)) as Executor,
        )
        2 -> CoroutineLauncher.fromExecutor(
            c.get(ComponentDependency(ExecutorProvider3::class.java, Executor::class.java)) as Executor,
        )
        3 -> CoroutineLauncher.fromExecutor(
            c.get(ComponentDependency(ExecutorProvider2::class.java, Executor::class.java)) as Executor,
        )
        else -> CoroutineLauncher.fromExecutor(
            c.get(ComponentDependency(ExecutorProvider4::class.java, Executor::class.java)) as Executor,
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
