/*
 * Immutable settings for interaction capture: an on/off switch, text capture, accessibility-label
 * capture and a hierarchy capture limit. Besides the plain copy, a static copy builds a variant
 * whose two capture flags come either from the caller or from an existing instance, chosen by bits
 * in a mask.
 */
package analytics.events;

public final class InteractionConfig {
  public final boolean enableAccessibilityLabelCapture;
  public final boolean enableTextCapture;
  public final int     hierarchyCaptureLimit;
  public final boolean enabled;
  
  /** A new instance with the same values. */
  public InteractionConfig copy() {
    return new InteractionConfig(hierarchyCaptureLimit, enabled, enableTextCapture, enableAccessibilityLabelCapture);
  }

  public InteractionConfig(int hierarchyCaptureLimit, boolean enabled, boolean enableTextCapture, boolean enableAccessibilityLabelCapture) {
    this.enabled = enabled;
    this.enableTextCapture = enableTextCapture;
    this.enableAccessibilityLabelCapture = enableAccessibilityLabelCapture;
    this.hierarchyCaptureLimit = hierarchyCaptureLimit;
  }
  
  /**
   * Bit 2 of mask keeps the source's enableTextCapture and bit 4 keeps its
   * enableAccessibilityLabelCapture, ignoring the matching argument; a clear bit takes the
   * argument instead. enabled and hierarchyCaptureLimit always come from the source. Example: mask
   * 2 with arguments (false, true) keeps the source text flag and sets the label flag to true. A
   * null source throws at the first field read.
   */
  public static InteractionConfig copy(InteractionConfig interactionConfig, boolean enableTextCapture, boolean enableAccessibilityLabelCapture, int mask) {
    boolean enabled = interactionConfig.enabled;
    
    if ( ( mask & 2 ) != 0 )
      enableTextCapture = interactionConfig.enableTextCapture;
    
    if ( ( mask & 4 ) != 0 )
      enableAccessibilityLabelCapture = interactionConfig.enableAccessibilityLabelCapture;
    
    int hierarchyCaptureLimit = interactionConfig.hierarchyCaptureLimit;
    interactionConfig.getClass();
    return new InteractionConfig(hierarchyCaptureLimit, enabled, enableTextCapture, enableAccessibilityLabelCapture);
  }
  
  public final boolean equals(Object other) {
    if ( this == other )
      return true;
    
    if ( !( other instanceof InteractionConfig ) )
      return false;
    
    InteractionConfig that = (InteractionConfig) other;
    if ( this.enabled != that.enabled )
      return false;
    else if ( this.enableTextCapture != that.enableTextCapture )
      return false;
    else if ( this.enableAccessibilityLabelCapture != that.enableAccessibilityLabelCapture )
      return false;
    else
      return this.hierarchyCaptureLimit == that.hierarchyCaptureLimit;
    
  }
  
  /**
   * Example: enabled true, text false, labels true, limit 50. The steps give 31, then 31*31 = 961,
   * then 962*31 = 29822, and adding 50 gives 29872.
   */
  public final int hashCode() {
    int hashCodeEnabled = this.enabled ? 1 : 0;
    int result = hashCodeEnabled * 31;
    int hashCodeEnableTextCapture = this.enableTextCapture ? 1 : 0;
    result = ( result + hashCodeEnableTextCapture ) * 31;
    int hashCodeEnableAccessibilityLabelCapture = this.enableAccessibilityLabelCapture ? 1 : 0;
    result = ( result + hashCodeEnableAccessibilityLabelCapture ) * 31;
    int hashCodeHierarchyCaptureLimit = Integer.hashCode(this.hierarchyCaptureLimit);
    return result + hashCodeHierarchyCaptureLimit;
  }
  
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Interaction(enabled=");
    sb.append(this.enabled);
    sb.append(", enableTextCapture=");
    sb.append(this.enableTextCapture);
    sb.append(", enableAccessibilityLabelCapture=");
    sb.append(this.enableAccessibilityLabelCapture);
    sb.append(", hierarchyCaptureLimit=");
    sb.append(this.hierarchyCaptureLimit);
    sb.append(")");
    return sb.toString();
  }
}
