package analytics.proto;

/**
 * Wire numbers do not follow declaration order, so ordinal() and getNumber() differ: WIFI has
 * ordinal 2 but number 1.
 */
public enum NetworkConnectionType implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * Unrecognized connection type
   * </pre>
   *
   * <code>NETWORK_CONNECTION_TYPE_UNKNOWN = 0;</code>
   */
  NETWORK_CONNECTION_TYPE_UNKNOWN(0),
  /**
   * <pre>
   * Connection is currently unavailable
   * </pre>
   *
   * <code>NETWORK_CONNECTION_TYPE_OFFLINE = 100;</code>
   */
  NETWORK_CONNECTION_TYPE_OFFLINE(100),
  /**
   * <pre>
   * Wifi connection
   * </pre>
   *
   * <code>NETWORK_CONNECTION_TYPE_WIFI = 1;</code>
   */
  NETWORK_CONNECTION_TYPE_WIFI(1),
  /**
   * <pre>
   * Ethernet connection
   * </pre>
   *
   * <code>NETWORK_CONNECTION_TYPE_ETHERNET = 101;</code>
   */
  NETWORK_CONNECTION_TYPE_ETHERNET(101),
  /**
   * <pre>
   * Satellite connection
   * </pre>
   *
   * <code>NETWORK_CONNECTION_TYPE_SATELLITE = 102;</code>
   */
  NETWORK_CONNECTION_TYPE_SATELLITE(102),
  /**
   * <pre>
   * 2G connection
   * </pre>
   *
   * <code>NETWORK_CONNECTION_TYPE_2G = 2;</code>
   */
  NETWORK_CONNECTION_TYPE_2G(2),
  /**
   * <pre>
   * 3G connection
   * </pre>
   *
   * <code>NETWORK_CONNECTION_TYPE_3G = 3;</code>
   */
  NETWORK_CONNECTION_TYPE_3G(3),
  /**
   * <pre>
   * 4G connection
   * </pre>
   *
   * <code>NETWORK_CONNECTION_TYPE_4G = 4;</code>
   */
  NETWORK_CONNECTION_TYPE_4G(4),
  /**
   * <pre>
   * 5G connection
   * </pre>
   *
   * <code>NETWORK_CONNECTION_TYPE_5G = 5;</code>
   */
  NETWORK_CONNECTION_TYPE_5G(5),
  /**
   * Stands for any number not listed above; its -1 is never returned.
   */
  UNRECOGNIZED(-1),
  ;

  private final int value;

  private NetworkConnectionType(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    // No real wire number exists here, so callers must check for UNRECOGNIZED before calling
    // getNumber.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }
}
