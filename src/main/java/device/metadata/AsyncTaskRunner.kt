package device.metadata

import heap.DbDispatcher
import heap.ErrorDispatcher
import java.util.concurrent.ExecutorService

/**
 * Runs tasks on a single background thread
 */
class AsyncTaskRunner : DbDispatcher {

  init {
    // We do not want to add more listeners to the coordinator if it has already been shut down.
    if (!ErrorDispatcher.shuttingDown.get()) {
      ErrorDispatcher.listeners.add(this)
    }
  }

  /**
   * Created only on first use by execute2 or bail.
   */
  private val asyncExecutor: Lazy<ExecutorService> = lazy(SingleThreadExecutorFactory)

  override fun bail() {
    synchronized(executorService) {
      executorService.shutdown()
    }
  }

  fun execute2(block: () -> Unit) {
    synchronized(executorService) {
      // The lock makes this check and submission atomic with shutdown, so tasks arriving after
      // shutdown are dropped.
      if (!executorService.isShutdown) {
        executorService.execute { block() }
      }
    }
  }

  private val executorService: ExecutorService
    get() = asyncExecutor.value
}
