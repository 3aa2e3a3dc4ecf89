package app.snapshot;

/**
 * Stateless singleton. Compare against INSTANCE, as no equals is declared.
 */
public final class Unspecified extends com.bumptech.glide.e_2 {
    public static final Unspecified INSTANCE = new Unspecified();
}
