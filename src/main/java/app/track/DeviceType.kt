package app.track

/** The kind of device, as the SDK's device description reports it. */
typealias DeviceType = analytics.proto.DeviceType
