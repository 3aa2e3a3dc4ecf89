/*
 * Groups autocapture settings into four nested configs, each defaulting to fixed positional
 * values, and prints them labelled Autocapture instead of the class name.
 */
package analytics.events

data class AutocaptureConfig(
    val modules: ModulesConfig = ModulesConfig(true, false, false, true),
    val pageview: PageviewConfig = PageviewConfig(true, false),
    val interaction: InteractionConfig = InteractionConfig(30, true, false, false),
    val pushNotification: PushNotificationConfig = PushNotificationConfig(true, false, false)
) {
    override fun toString(): String =
        "Autocapture(modules=$modules, pageview=$pageview, interaction=$interaction, pushNotification=$pushNotification)"
}
