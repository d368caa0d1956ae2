package unnamed

/** A device and the push token it is registered with. */
data class DeviceRegistration(val deviceId: String = "", val token: String = "")
