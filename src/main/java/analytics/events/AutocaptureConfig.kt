package analytics.events

data class AutocaptureConfig(
    val modules: ModulesConfig,
    val pageview: PageviewConfig,
    val interaction: InteractionConfig,
    val pushNotification: PushNotificationConfig
) {
    /**
     * The label differs from the class name, so logs read Autocapture(...).
     */
    override fun toString(): String =
        "Autocapture(modules=$modules, pageview=$pageview, interaction=$interaction, pushNotification=$pushNotification)"
}
