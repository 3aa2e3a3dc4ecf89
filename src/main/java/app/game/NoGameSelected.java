/*
 * Data-free DeepLinkRoute used through the single shared INSTANCE.
 */
package app.game;

public final class NoGameSelected extends DeepLinkRoute {
    public static final NoGameSelected INSTANCE = new NoGameSelected();
}
