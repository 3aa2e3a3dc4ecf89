/*
 * Enumerates notification channels, each with an int code (EMAIL 1, SMS 2, VOICE 4). At class load
 * a map from code to constant is built in declaration order.
 */
package notifications;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotificationChannel {
    EMAIL(1),
    SMS(2),
    VOICE(4);

    private final int channelType;

    NotificationChannel(int channelType){
        this.channelType = channelType;
    }

    public final int getChannelType() {
        return channelType;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final NotificationChannelCompanion Companion = new NotificationChannelCompanion(null);

    @NotNull
    private static final Map<Integer, NotificationChannel> map;

    static{

        NotificationChannel[] channels = NotificationChannel.values();
        // Three entries give a computed capacity of 5, which is then raised to the floor of 16.
        int capacity = MapsKt.mapCapacity(channels.length);
        Map<Integer, NotificationChannel> result = new LinkedHashMap<Integer, NotificationChannel>(
            capacity < 16 ? 16 : capacity
        );

        for (NotificationChannel channel: channels) {
            // The map is keyed by code, so two constants sharing a code would leave only the later
            // one in it.
            result.put(channel.getChannelType(), channel);
        }

        map = result;
    }
}
