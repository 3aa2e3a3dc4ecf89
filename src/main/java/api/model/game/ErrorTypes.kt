package api.model.game

import java.net.UnknownHostException

/** The full-screen error a failed request shows: no internet for an unknown host, else generic. */
fun Throwable.generateErrorMsg(): ErrorType =
    if (this is UnknownHostException) ErrorType.NO_INTERNET else ErrorType.GENERIC
