/*
 * Wraps System.currentTimeMillis as a function value, with one shared instance in provider.
 */
package app.config2

class CurrentTimeMillisProvider : () -> Long {
	override fun invoke() = System.currentTimeMillis()
	companion object {
		val provider = CurrentTimeMillisProvider()
	}
}
