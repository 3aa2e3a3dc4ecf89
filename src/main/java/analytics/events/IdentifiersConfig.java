/*
 * Immutable pair of switches for vendor and advertiser identifiers, with value equality, hashing,
 * a text form and a copy method.
 */
package analytics.events;

public final class IdentifiersConfig {
  public final boolean enableAdvertiserId;
  public final boolean enableVendorId;
  
  /** A new instance with the same values. */
  public IdentifiersConfig copy() {
    return new IdentifiersConfig(enableVendorId, enableAdvertiserId);
  }

  /**
   * The vendor flag comes first in the parameter list, although the advertiser flag is declared
   * first among the fields.
   */
  public IdentifiersConfig(boolean enableVendorId, boolean enableAdvertiserId) {
    this.enableVendorId = enableVendorId;
    this.enableAdvertiserId = enableAdvertiserId;
  }
  
  public final boolean equals(Object other) {
    if ( this == other )
      return true;
    
    if ( !( other instanceof IdentifiersConfig ) )
      return false;
    
    IdentifiersConfig that = (IdentifiersConfig) other;
    if ( this.enableVendorId != that.enableVendorId )
      return false;
    else
      return this.enableAdvertiserId == that.enableAdvertiserId;
    
  }
  
  /**
   * Vendor weighs 31 and advertiser 1. Vendor on with advertiser off hashes to 31, and both on
   * hashes to 32.
   */
  public final int hashCode() {
    int hashCodeEnableVendorId = this.enableVendorId ? 1 : 0;
    int result = hashCodeEnableVendorId * 31;
    int hashCodeEnableAdvertiserId = this.enableAdvertiserId ? 1 : 0;
    return result + hashCodeEnableAdvertiserId;
  }
  
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Identifiers(enableVendorId=");
    sb.append(this.enableVendorId);
    sb.append(", enableAdvertiserId=");
    sb.append(this.enableAdvertiserId);
    sb.append(")");
    return sb.toString();
  }
}
