package app.data;

import app.checks.Checks;
import app.items.DataItem;

import java.util.Objects;

import app.viewconfig.ViewConfigurationKey;

public final class KeyedRow {
    public final DataItem[] keys;
    public final RestrictionNotice[] values;
    public final ViewConfigurationKey metadata;
    public final Object tag;
    public final int size;

    /**
     * Keys and values must be the same length or the check fails. Values are cloned, so later
     * writes to the caller's array don't show here; keys are stored as passed.
     */
    public KeyedRow(DataItem[] keys, RestrictionNotice[] values, ViewConfigurationKey metadata, Object tag) {
        Checks.checkArgument(keys.length == values.length);
        this.keys = keys;
        this.values = (RestrictionNotice[]) values.clone();
        this.metadata = metadata;
        this.tag = tag;
        this.size = keys.length;
    }

    /**
     * Compares the key and value at one index. A null other gives false; an out-of-range index
     * throws.
     */
    public final boolean valuesEqualAt(KeyedRow other, int index) {
        if (other == null) {
            return false;
        }
        return Objects.equals(this.keys[index], other.keys[index]) && Objects.equals(this.values[index], other.values[index]);
    }

    public final boolean hasKeyAt(int index) {
        return this.keys[index] != null;
    }
}
