package app.runtime

/** How a version is compared with a constraint's version. */
enum class ComparisonOperator {
    LT,
    LTE,
    GT,
    GTE,
}
