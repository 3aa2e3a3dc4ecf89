package analytics.proto;

/**
 * <pre>
 * Enum: -> Device type
  * </pre>
 */
public enum DeviceType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>DEVICE_TYPE_UNKNOWN_UNSPECIFIED = 0;</code>
   */
  DEVICE_TYPE_UNKNOWN_UNSPECIFIED(0),
  /**
   * <code>DEVICE_TYPE_DESKTOP_WEB = 1;</code>
   */
  DEVICE_TYPE_DESKTOP_WEB(1),
  /**
   * <code>DEVICE_TYPE_MOBILE_WEB = 2;</code>
   */
  DEVICE_TYPE_MOBILE_WEB(2),
  /**
   * <code>DEVICE_TYPE_TABLET_WEB = 3;</code>
   */
  DEVICE_TYPE_TABLET_WEB(3),
  /**
   * <code>DEVICE_TYPE_MOBILE = 4;</code>
   */
  DEVICE_TYPE_MOBILE(4),
  /**
   * <code>DEVICE_TYPE_TABLET = 5;</code>
   */
  DEVICE_TYPE_TABLET(5),
  /**
   * <code>DEVICE_TYPE_DESKTOP = 6;</code>
   */
  DEVICE_TYPE_DESKTOP(6),
  /**
   * <code>DEVICE_TYPE_TV = 7;</code>
   */
  DEVICE_TYPE_TV(7),
  /**
   * <code>DEVICE_TYPE_WATCH = 8;</code>
   */
  DEVICE_TYPE_WATCH(8),
  /**
   * <code>DEVICE_TYPE_AUTOMOTIVE = 9;</code>
   */
  DEVICE_TYPE_AUTOMOTIVE(9),
  /**
   * <code>DEVICE_TYPE_HEADSET = 10;</code>
   */
  DEVICE_TYPE_HEADSET(10),
  /**
   * UNRECOGNIZED stands for numbers outside this list; its -1 is never returned as a number.
   */
  UNRECOGNIZED(-1),
  ;

  public final int value;

  DeviceType(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    // getNumber throws for UNRECOGNIZED, so callers must check for it first. Known values give 0
    // through 10.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

}
