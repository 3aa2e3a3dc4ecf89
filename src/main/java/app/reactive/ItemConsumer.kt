package app.reactive

import io.reactivex.rxjava3.functions.Consumer

/**
 * A consumer of any item: the callbacks that take a stream's values or errors (MessagingCallback
 * and the other multi-kind callbacks) are handed to RxJava as this.
 */
interface ItemConsumer : Consumer<Any>
