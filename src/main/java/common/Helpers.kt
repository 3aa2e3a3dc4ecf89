package common

import android.widget.TextView
import logging.Logger

object Helpers {
    /** The text a bound input shows, as a String ("" for none). */
    @JvmStatic
    fun textOf(view: TextView?): String = view?.text?.toString() ?: ""

    @JvmStatic
    fun logError(logger: Logger, message: String, error: Throwable?) {
        logger.error(message, error)
    }
}
