/*
 * Supplies the shared Logger2 object each time it is invoked.
 */
package app.config.refresh

import app.runtime.Logger2

object DefaultConfigProvider : () -> Logger2 {
    override fun invoke(): Logger2 = Logger2
}
