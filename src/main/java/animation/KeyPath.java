package animation;

import java.util.ArrayList;
import java.util.List;

/**
 * A path of content names into an animation; "*" matches any one name and "**" any name at its
 * depth. A resolved path keeps the content it reached.
 */
public final class KeyPath {
    public final List<String> keys;
    public Object resolvedElement;

    public KeyPath(String... keys) {
        this.keys = new ArrayList<>(java.util.Arrays.asList(keys));
    }

    public KeyPath(KeyPath keyPath) {
        this.keys = new ArrayList<>(keyPath.keys);
        this.resolvedElement = keyPath.resolvedElement;
    }

    /** Whether the key at this depth matches the content name. */
    public boolean matches(int depth, String name) {
        if (depth >= keys.size()) {
            return false;
        }
        String key = keys.get(depth);
        return key.equals(name) || key.equals("*") || key.equals("**");
    }
}
