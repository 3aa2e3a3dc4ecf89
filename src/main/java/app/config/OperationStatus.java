/*
 * Four outcome states for an operation, also exposed in declaration order through Kotlin
 * EnumEntries.
 */
package app.config;

import kotlin.enums.EnumEntriesKt;

public enum OperationStatus {
    Success,
    Pending,
    Failed,
    Unknown;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private OperationStatus() {
    }
}
