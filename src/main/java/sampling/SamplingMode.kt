package sampling

/** How a recorded session was chosen. */
enum class SamplingMode {
    RANDOM_SAMPLING,
    FORCED,
}
