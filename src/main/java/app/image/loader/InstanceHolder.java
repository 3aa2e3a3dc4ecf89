package app.image.loader;

import coil.ImageLoader;

/**
 * Holds the shared {@link ImageLoader}.
 */
public final class InstanceHolder {

    public static final InstanceHolder INSTANCE = new InstanceHolder();

    /**
     * Shared by all callers; stays null until some code assigns it.
     */
    public static ImageLoader loader;
}
