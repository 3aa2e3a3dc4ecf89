package app.rx

/** The error consumer that the private offer's loader builds (kind and function), as [ErrorConsumer]. */
typealias ResultSubscriber = ErrorConsumer
