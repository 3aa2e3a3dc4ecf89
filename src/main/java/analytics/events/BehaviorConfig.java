/*
 * Immutable bundle of four session and upload behavior settings, with value equality, hashing, a
 * text form and a copy method. All four fields are compared in equals, mixed into hashCode and
 * printed by toString, so a new field must be added to each of them and to the constructor.
 */
package analytics.events;

import util.HashCombiner;

public final class BehaviorConfig {
  public final boolean resumePreviousSessionOnStart;
  public final long sessionExpirationTimeIntervalMillis;
  public final boolean enableUploadsInBackground;
  public final boolean clearEventPropertiesOnNewUser;
  
  /** A new instance with the same values. */
  public BehaviorConfig copy() {
    // Arguments follow the constructor's parameter order (resume, clear, expiration, uploads), not
    // the order in which the fields are declared.
    return new BehaviorConfig(resumePreviousSessionOnStart, clearEventPropertiesOnNewUser, sessionExpirationTimeIntervalMillis, enableUploadsInBackground);
  }

  public BehaviorConfig(boolean resumePreviousSessionOnStart, boolean clearEventPropertiesOnNewUser, long sessionExpirationTimeIntervalMillis, boolean enableUploadsInBackground) {
    this.resumePreviousSessionOnStart = resumePreviousSessionOnStart;
    this.clearEventPropertiesOnNewUser = clearEventPropertiesOnNewUser;
    this.sessionExpirationTimeIntervalMillis = sessionExpirationTimeIntervalMillis;
    this.enableUploadsInBackground = enableUploadsInBackground;
  }
  
  /**
   * Fields are checked in constructor order, and the first mismatch returns false.
   */
  public final boolean equals(Object other) {
    if ( this == other )
      return true;
    
    if ( !( other instanceof BehaviorConfig ) )
      return false;
    
    BehaviorConfig that = (BehaviorConfig) other;
    if ( this.resumePreviousSessionOnStart != that.resumePreviousSessionOnStart )
      return false;
    else if ( this.clearEventPropertiesOnNewUser != that.clearEventPropertiesOnNewUser )
      return false;
    else if ( this.sessionExpirationTimeIntervalMillis != that.sessionExpirationTimeIntervalMillis )
      return false;
    else
      return this.enableUploadsInBackground == that.enableUploadsInBackground;
    
  }
  
  /**
   * Builds a 31-based running total over resume, clear, the expiration interval and uploads. The
   * two leading booleans each add 0 or 1 before the total is multiplied by 31. The long interval
   * goes through HashCombiner.combine instead of the plain int steps. Equal configs give equal
   * codes because equals checks the same four fields.
   */
  public final int hashCode() {
    int hashCodeResumePreviousSessionOnStart = this.resumePreviousSessionOnStart ? 1 : 0;
    int result = hashCodeResumePreviousSessionOnStart * 31;
    int hashCodeClearEventPropertiesOnNewUser = this.clearEventPropertiesOnNewUser ? 1 : 0;
    result = ( result + hashCodeClearEventPropertiesOnNewUser ) * 31;
    long hashCodeSessionExpiration = this.sessionExpirationTimeIntervalMillis;
    result = HashCombiner.combine(hashCodeSessionExpiration, result, 31);
    int hashCodeenableUploadsInBackground = this.enableUploadsInBackground ? 1 : 0;
    return result + hashCodeenableUploadsInBackground;
  }
  
  /**
   * Output starts with "Behavior(" and lists the fields in constructor order.
   */
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Behavior(resumePreviousSessionOnStart=");
    sb.append(this.resumePreviousSessionOnStart);
    sb.append(", clearEventPropertiesOnNewUser=");
    sb.append(this.clearEventPropertiesOnNewUser);
    sb.append(", sessionExpirationTimeIntervalMillis=");
    sb.append(this.sessionExpirationTimeIntervalMillis);
    sb.append(", enableUploadsInBackground=");
    sb.append(this.enableUploadsInBackground);
    sb.append(")");
    return sb.toString();
  }
}
