/*
 * Coroutine exception handler registered under CoroutineExceptionHandler.Key, so adding it to a
 * coroutine context makes it receive that context's uncaught failures. It keeps the loader it was
 * built for and does nothing with the throwable.
 */
package app.image.loader;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import coil.ImageLoader;

public final class LoadErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final ImageLoader loader;

    public LoadErrorHandler(ImageLoader imageLoader) {
        super(CoroutineExceptionHandler.Key);
        this.loader = imageLoader;
    }

    // Failures of background loads are swallowed.
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        this.loader.getClass();
    }
}
