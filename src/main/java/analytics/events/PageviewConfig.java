/*
 * Immutable pageview capture settings, an on/off switch and title capture, with value equality,
 * hashing, a text form and a copy method.
 */
package analytics.events;

public final class PageviewConfig {
  public final boolean enableTitleCapture;
  public final boolean enabled;
  
  /** A new instance with the same values. */
  public PageviewConfig copy() {
    return new PageviewConfig(enabled, enableTitleCapture);
  }

  /**
   * enabled comes first in the parameters, the reverse of the field declaration order.
   */
  public PageviewConfig(boolean enabled, boolean enableTitleCapture) {
    this.enabled = enabled;
    this.enableTitleCapture = enableTitleCapture;
  }
  
  public final boolean equals(Object other) {
    if ( this == other )
      return true;
    
    if ( !( other instanceof PageviewConfig ) )
      return false;
    
    PageviewConfig that = (PageviewConfig) other;
    if ( this.enabled != that.enabled )
      return false;
    else
      return this.enableTitleCapture == that.enableTitleCapture;
    
  }
  
  /**
   * enabled carries weight 31 and enableTitleCapture weight 1. enabled without title capture
   * hashes to 31, and both on hashes to 32.
   */
  public final int hashCode() {
    int hashCodeEnabled = this.enabled ? 1 : 0;
    int result = hashCodeEnabled * 31;
    int hashCodeEnableTitleCapture = this.enableTitleCapture ? 1 : 0;
    return result + hashCodeEnableTitleCapture;
  }
  
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Pageview(enabled=");
    sb.append(this.enabled);
    sb.append(", enableTitleCapture=");
    sb.append(this.enableTitleCapture);
    sb.append(")");
    return sb.toString();
  }
}
