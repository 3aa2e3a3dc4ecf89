/*
 * Immutable set of four module switches (native, React Native, Flutter and notifications), with
 * value equality, hashing, a text form and a copy method.
 */
package analytics.events;

public final class ModulesConfig {
  public final boolean enableReactNative;
  public final boolean enableNotifications;
  public final boolean enableNative;
  public final boolean enableFlutter;
  
  /** A new instance with the same values. */
  public ModulesConfig copy() {
    return new ModulesConfig(enableNative, enableReactNative, enableFlutter, enableNotifications);
  }

  /**
   * Parameters run native, React Native, Flutter, notifications, which differs from the order the
   * fields are declared in. copy, equals, hashCode and toString all follow the parameter order.
   */
  public ModulesConfig(boolean enableNative, boolean enableReactNative, boolean enableFlutter, boolean enableNotifications) {
    this.enableNative = enableNative;
    this.enableReactNative = enableReactNative;
    this.enableFlutter = enableFlutter;
    this.enableNotifications = enableNotifications;
  }
  
  public final boolean equals(Object other) {
    if ( this == other )
      return true;
    
    if ( !( other instanceof ModulesConfig ) )
      return false;
    
    ModulesConfig that = (ModulesConfig) other;
    if ( this.enableNative != that.enableNative )
      return false;
    else if ( this.enableReactNative != that.enableReactNative )
      return false;
    else if ( this.enableFlutter != that.enableFlutter )
      return false;
    else
      return this.enableNotifications == that.enableNotifications;
    
  }
  
  /**
   * Each switch adds 0 or 1, and the running total is multiplied by 31 between them. With all four
   * on: 31, then 32*31 = 992, then 993*31 = 30783, plus 1 gives 30784.
   */
  public final int hashCode() {
    int hashCodeEnableNative = this.enableNative ? 1 : 0;
    int result = hashCodeEnableNative * 31;
    int hashCodeEnableReactNative = this.enableReactNative ? 1 : 0;
    result = ( result + hashCodeEnableReactNative ) * 31;
    int hashCodeEnableFlutter = this.enableFlutter ? 1 : 0;
    result = ( result + hashCodeEnableFlutter ) * 31;
    int hashCodeEnableNotifications = this.enableNotifications ? 1 : 0;
    return result + hashCodeEnableNotifications;
  }
  
  /**
   * The text form lists the fields in parameter order after the "Modules(" prefix.
   */
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Modules(enableNative=");
    sb.append(this.enableNative);
    sb.append(", enableReactNative=");
    sb.append(this.enableReactNative);
    sb.append(", enableFlutter=");
    sb.append(this.enableFlutter);
    sb.append(", enableNotifications=");
    sb.append(this.enableNotifications);
    sb.append(")");
    return sb.toString();
  }
}
