/*
 * A single logger with a fixed tag. Each helper forwards to log with its own level, and log drops
 * anything whose priority is below minLevel before sending the rest to android.util.Log.
 */
package app.runtime

import android.util.Log


object Logger2 {
	var minLevel: Verbosity = Verbosity.DEBUG

	fun verbose(message: String) {
		log(
			level = Verbosity.VERBOSE,
			message = message,
			throwable = null,
		)
	}

	fun debug(message: String) {
		log(
			level = Verbosity.DEBUG,
			message = message,
			throwable = null,
		)
	}

	fun info(message: String) {
		log(
			level = Verbosity.INFO,
			message = message,
			throwable = null,
		)
	}

	fun warn(message: String) {
		log(
			level = Verbosity.WARN,
			message = message,
			throwable = null,
		)
	}

	fun error(message: String) {
		log(
			level = Verbosity.ERROR,
			message = message,
			throwable = null,
		)
	}

	fun errorWithCause(message: String, throwable: Throwable?) {
		log(
			level = Verbosity.ERROR,
			message = message,
			throwable = throwable,
		)
	}

	fun log(level: Verbosity, message: String, throwable: Throwable?) {
		// minLevel starts at DEBUG, so VERBOSE calls return here unless it is lowered.
		if (level.priority < minLevel.priority)
			return

		Thread.currentThread().name

		val tag = "CSQ"

		// The two lowest levels produce no output
		when (level.ordinal) {
			// Ordinals 2 to 5 map in order to info, warn, error and wtf.
			2 -> Log.i(tag, message, throwable)
			3 -> Log.w(tag, message, throwable)
			4 -> Log.e(tag, message, throwable)
			5 -> Log.wtf(tag, message, throwable)
		}
	}
}
