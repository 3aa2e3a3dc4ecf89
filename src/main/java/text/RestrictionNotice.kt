package text

/** A font weight for typeface creation; [DEFAULT] is the normal weight, 400. */
enum class RestrictionNotice(val weight: Int) {
    DEFAULT(400),
    BOLD(700),
}
