package app.util2;

import java.util.Random;

/**
 * Shares one java.util.Random, created at class load, across all callers.
 */
public final class SharedRandom {
    public static final Random random = new Random();
}
