/*
 * Supplies a new single-thread executor each time it is invoked.
 */
package device.metadata

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object SingleThreadExecutorFactory : () -> ExecutorService {
  override fun invoke(): ExecutorService = Executors.newSingleThreadExecutor()
}
