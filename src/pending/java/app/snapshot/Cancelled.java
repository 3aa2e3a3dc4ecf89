package app.snapshot;

/**
 * Stateless singleton. It declares no equals, so compare against INSTANCE.
 */
public final class Cancelled extends com.bumptech.glide.e_2 {
    public static final Cancelled INSTANCE = new Cancelled();
}
