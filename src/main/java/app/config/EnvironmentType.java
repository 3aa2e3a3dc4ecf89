/*
 * Three environment choices; $ENTRIES lists them in declaration order as Kotlin EnumEntries.
 */
package app.config;

import kotlin.enums.EnumEntriesKt;

public enum EnvironmentType {
    PRODUCTION,
    DEVELOPMENT,
    STAGE;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private EnvironmentType() {
    }
}
