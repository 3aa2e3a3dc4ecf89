package app.coroutines

/** A component used against its contract, such as the upload coordinator after it was stopped. */
class IllegalUsageException(message: String) : IllegalStateException(message)
