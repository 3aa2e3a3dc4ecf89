package app.snapshot;

/**
 * Stateless singleton. It declares no equals, so compare against INSTANCE.
 */
public final class Pending extends com.bumptech.glide.e_2 {
    public static final Pending INSTANCE = new Pending();
}
