/*
 * Carries ImageLoader.load across suspension: the public fields hold its saved locals and result.
 * Resuming re-enters load with this object as continuation and with null and 0 for the other
 * arguments.
 */
package app.image.loader;

import app.imageloader.ImageRequestHolder;
import app.imageloader.LifecycleCallbacks;

import android.graphics.Bitmap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of {@link ImageLoader#load}; the sign bit of {@code label} marks a resumed call.
 */
public final class LoadImageContinuation extends ContinuationImpl {

    public ImageRequestHolder target;

    public ImageResultHolder dispatcher;

    public ImageLoader dataLoader;

    public LifecycleCallbacks imageRequest;

    public Bitmap bitmap;

    public Object result;

    public int label;

    public final ImageLoader owner;

    public LoadImageContinuation(ImageLoader imageLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = imageLoader;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR keeps the lower bits, so whatever state number load stored in label survives the
        // flag.
        this.label = Integer.MIN_VALUE | this.label;
        return ImageLoader.load(this.owner, null, 0, this);
    }
}
