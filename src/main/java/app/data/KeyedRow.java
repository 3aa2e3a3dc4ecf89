/*
 * Holds parallel arrays of renderer configurations and track selections, with one pair per index,
 * plus a Tracks value and an opaque tag. The constructor requires equal lengths, and size caches
 * that length. The two query methods compare or test a single index.
 */
package app.data;

import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.RendererConfiguration;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import java.util.Objects;

import androidx.media3.common.Tracks;

public final class KeyedRow {
    public final RendererConfiguration[] keys;
    public final ExoTrackSelection[] values;
    public final Tracks metadata;
    public final Object tag;
    public final int size;

    public KeyedRow(RendererConfiguration[] keys, ExoTrackSelection[] values, Tracks metadata, Object tag) {
        // checkArgument throws IllegalArgumentException when the lengths differ, which guarantees
        // that any index valid for keys is valid for values.
        Assertions.checkArgument(keys.length == values.length);
        this.keys = keys;
        // values is cloned, so later writes to the caller's array are not seen. keys is stored as
        // given and is shared with the caller. The clone is shallow.
        this.values = values.clone();
        this.metadata = metadata;
        this.tag = tag;
        this.size = keys.length;
    }

    public final boolean valuesEqualAt(KeyedRow other, int index) {
        if (other == null) {
            return false;
        }
        // Objects.equals counts two nulls as equal. An index outside 0..size-1 throws
        // ArrayIndexOutOfBoundsException.
        return Objects.equals(this.keys[index], other.keys[index]) && Objects.equals(this.values[index], other.values[index]);
    }

    public final boolean hasKeyAt(int index) {
        return this.keys[index] != null;
    }
}
