package app.home.model

/**
 * A home card's colour, as the compiled `when` over it (app/home/PaletteSwitchMap) names it: only
 * BLUE by name, with four constants in all.
 */
enum class Palette {
    BLUE,
    GREEN,
    PURPLE,
    ORANGE
}
