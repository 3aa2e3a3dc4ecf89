package app.reactive;

import androidx.annotation.Nullable;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A consumer of any item, null included: the callbacks that take a stream's values or errors
 * (MessagingCallback and the other multi-kind callbacks) are handed to RxJava as this.
 */
public interface ItemConsumer extends Consumer<Object> {
    @Override
    void accept(@Nullable Object value) throws Throwable;
}
