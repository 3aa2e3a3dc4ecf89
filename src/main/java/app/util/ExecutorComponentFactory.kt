package app.util

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.Qualified.qualified
import com.google.firebase.components.ComponentFactory
import kotlinx.coroutines.shim.CoroutineLauncher
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import java.util.concurrent.Executor

/**
 * Looks up the executor bound to the qualifier selected by `kind` and wraps it.
 */
class ExecutorComponentFactory(val kind: Int) : ComponentFactory<Any> {

    /**
     * The Executor cast throws ClassCastException if the binding is not an Executor. Kind 4 and
     * unknown kinds resolve the same Blocking qualifier as BLOCKING.
     */
    override fun create(c: ComponentContainer): Any = when (kind) {
        0 -> CoroutineLauncher.fromExecutor(
            c.get(qualified(Blocking::class.java, Executor::class.java)) as Executor,
        )
        1 -> CoroutineLauncher.fromExecutor(
            c.get(qualified(Lightweight::class.java, Executor::class.java)) as Executor,
        )
        2 -> CoroutineLauncher.fromExecutor(
            c.get(qualified(Background::class.java, Executor::class.java)) as Executor,
        )
        3 -> CoroutineLauncher.fromExecutor(
            c.get(qualified(UiThread::class.java, Executor::class.java)) as Executor,
        )
        else -> CoroutineLauncher.fromExecutor(
            c.get(qualified(Blocking::class.java, Executor::class.java)) as Executor,
        )
    }

    /**
     * Shared instances. BLOCKING→Blocking, LIGHTWEIGHT→Lightweight,
     * BACKGROUND→Background, UI→UiThread, DEFAULT→Blocking.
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
