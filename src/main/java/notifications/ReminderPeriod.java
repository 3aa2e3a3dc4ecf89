/*
 * Enumerates reminder periods, each with an int id from 0 to 10 in declaration order, so each id
 * equals the constant's ordinal. A map from id to constant is built once at class load and handed
 * out by getPeriodsById.
 */
package notifications;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReminderPeriod {
    DAY(0),
    TWO_DAYS(1),
    THREE_DAYS(2),
    WEEK(3),
    TWO_WEEKS(4),
    MONTH(5),
    THREE_MONTHS(6),
    SIX_MONTHS(7),
    YEAR(8),
    TWO_YEARS(9),
    FIVE_YEARS(10);

    private final int periodId;

    ReminderPeriod(int periodId){
        this.periodId = periodId;
    }

    public final int getPeriodId() {
        return periodId;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final ReminderPeriodCompanion Companion = new ReminderPeriodCompanion(null);

    @NotNull
    private static final Map<Integer, ReminderPeriod> map;

    static{

        ReminderPeriod[] periods = ReminderPeriod.values();
        // Eleven entries give a computed capacity of 15, which is raised to 16.
        int capacity = MapsKt.mapCapacity(periods.length);
        Map<Integer, ReminderPeriod> result = new LinkedHashMap<Integer, ReminderPeriod>(
            capacity < 16 ? 16 : capacity
        );

        for (ReminderPeriod period: periods) {
            // Ids are distinct, so each constant gets its own entry and iteration follows
            // declaration order.
            result.put(period.getPeriodId(), period);
        }

        map = result;
    }

    /**
     * The map built at class load is returned directly, not a copy. For example, get(3) yields
     * WEEK and get(11) yields null.
     */
    public static final Map<Integer, ReminderPeriod> getPeriodsById() {
        return map;
    }
}
