package app.analytics3;

/**
 * Maps enum ordinals to switch case numbers.
 */
public abstract class EventKindSwitchMap {
   public static final int[] switchMap;

   static {
      // Entries left at 0 have no case. Index 29 needs EventType to have at least 30 constants.
      int[] mapping = new int[EventType.values().length];
      try {
         mapping[29] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[2] = 2;
      } catch (NoSuchFieldError e) {
      }
      switchMap = mapping;
   }
}
