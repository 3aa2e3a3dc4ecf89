package theme

/**
 * Seasonal look of the app, chosen by the remote config key "app_theme" (matched by name).
 */
enum class ThemeType {
    NO_THEME,
    NEW_YEAR_THEME,
    WORLD_CUP_THEME,
}
