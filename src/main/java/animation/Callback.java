/*
 * Declares a two-method listener: one receives a binding with a value, the other key-path
 * resolution data.
 */
package animation;

import app.binding.header.AnimationSectionBinding;

import java.util.ArrayList;

public interface Callback {
    void onResult(AnimationSectionBinding binding, Object value);

    void onChange(KeyPath keyPath, int depth, ArrayList keyPaths, KeyPath resolvedKeyPath);
}
