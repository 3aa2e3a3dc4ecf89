/*
 * Immutable pair of storage limits, a pruning window in days and a maximum database size in bytes,
 * with value equality, hashing, a text form and a copy method.
 */
package analytics.events;

public final class DataManagementConfig {
  public final int pruningLookBackWindowDays;
  public final long maximumDatabaseSizeBytes;
  
  /** Prunes data older than a week and caps the database at 10 MB. */
  public DataManagementConfig() {
    // 10L * 1024 * 1024 evaluates to 10485760 bytes.
    this(7, 10L * 1024 * 1024);
  }

  /** A new instance with the same values. */
  public DataManagementConfig copy() {
    return new DataManagementConfig(pruningLookBackWindowDays, maximumDatabaseSizeBytes);
  }

  public DataManagementConfig(int pruningLookBackWindowDays, long maximumDatabaseSizeBytes) {
    this.pruningLookBackWindowDays = pruningLookBackWindowDays;
    this.maximumDatabaseSizeBytes = maximumDatabaseSizeBytes;
  }
  
  /**
   * Two instances are equal only when both the day window and the byte cap match.
   */
  public final boolean equals(Object other) {
    if ( this == other )
      return true;
    
    if ( !( other instanceof DataManagementConfig ) )
      return false;
    
    DataManagementConfig that = (DataManagementConfig) other;
    if ( this.pruningLookBackWindowDays != that.pruningLookBackWindowDays )
      return false;
    else
      return this.maximumDatabaseSizeBytes == that.maximumDatabaseSizeBytes;
    
  }
  
  /**
   * Example with the defaults: Integer.hashCode(7) is 7, and times 31 gives 217.
   * Long.hashCode(10485760) is 10485760 because the high 32 bits are zero, so the result is
   * 10485977.
   */
  public final int hashCode() {
    int hashCodePruningLookBackWindowDays = Integer.hashCode(this.pruningLookBackWindowDays);
    int result = hashCodePruningLookBackWindowDays * 31;
    long hashCodeMaximumDatabaseSizeBytes = this.maximumDatabaseSizeBytes;
    return result + Long.hashCode(hashCodeMaximumDatabaseSizeBytes);
  }
  
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("DataManagement(pruningLookBackWindowDays=");
    sb.append(this.pruningLookBackWindowDays);
    sb.append(", maximumDatabaseSizeBytes=");
    sb.append(this.maximumDatabaseSizeBytes);
    sb.append(")");
    return sb.toString();
  }
}
