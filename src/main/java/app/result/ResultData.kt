package app.result

/** The result that a ResultCallback is handed. */
open class ResultData
