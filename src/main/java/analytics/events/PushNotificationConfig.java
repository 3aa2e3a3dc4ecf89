/*
 * Immutable push notification capture settings: an on/off switch plus title and body capture, with
 * value equality, hashing, a text form and a copy method.
 */
package analytics.events;

public final class PushNotificationConfig {
  public final boolean enableTitleCapture;
  public final boolean enableBodyCapture;
  public final boolean enabled;
  
  /** A new instance with the same values. */
  public PushNotificationConfig copy() {
    return new PushNotificationConfig(enabled, enableTitleCapture, enableBodyCapture);
  }

  /**
   * Parameter order is enabled, title, body, and copy passes the fields in that same order.
   */
  public PushNotificationConfig(boolean enabled, boolean enableTitleCapture, boolean enableBodyCapture) {
    this.enabled = enabled;
    this.enableTitleCapture = enableTitleCapture;
    this.enableBodyCapture = enableBodyCapture;
  }
  
  /**
   * Fields are compared in the order enabled, title, body, and the first mismatch returns false.
   */
  public final boolean equals(Object other) {
    if ( this == other )
      return true;
    
    if ( !( other instanceof PushNotificationConfig ) )
      return false;
    
    PushNotificationConfig that = (PushNotificationConfig) other;
    if ( this.enabled != that.enabled )
      return false;
    else if ( this.enableTitleCapture != that.enableTitleCapture )
      return false;
    else
      return this.enableBodyCapture == that.enableBodyCapture;
    
  }
  
  /**
   * Weights are 961 for enabled, 31 for title and 1 for body. Enabled with title and without body
   * gives 31, then 32*31 = 992, plus 0 gives 992.
   */
  public final int hashCode() {
    int hashCodeEnabled = this.enabled ? 1 : 0;
    int result = hashCodeEnabled * 31;
    int hashCodeEnableTitleCapture = this.enableTitleCapture ? 1 : 0;
    result = ( result + hashCodeEnableTitleCapture ) * 31;
    int hashCodeEnableBodyCapture = this.enableBodyCapture ? 1 : 0;
    return result + hashCodeEnableBodyCapture;
  }
  
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("PushNotification(enabled=");
    sb.append(this.enabled);
    sb.append(", enableTitleCapture=");
    sb.append(this.enableTitleCapture);
    sb.append(", enableBodyCapture=");
    sb.append(this.enableBodyCapture);
    sb.append(")");
    return sb.toString();
  }
}
