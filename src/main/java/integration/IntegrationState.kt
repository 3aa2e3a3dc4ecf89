package integration

/** Whether the replay runs integrated with the analytics SDK. */
class IntegrationState(@Volatile var active: Boolean) {
    fun isActive(): Boolean = active
}
