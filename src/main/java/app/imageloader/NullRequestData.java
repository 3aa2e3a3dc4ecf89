/*
 * Singleton marker stored as request data when none was set; its toString returns a fixed name.
 */
package app.imageloader;

public final class NullRequestData {
    public static final NullRequestData INSTANCE = new NullRequestData();

    @Override
    public final String toString() {
        return "coil.request.NullRequestData";
    }
}
