package app.fragment.strictmode

/** The switches a Policy holds: what FragmentStrictMode detects and how it penalises a violation. */
enum class PolicyFlag {
    PENALTY_LOG,
    PENALTY_DEATH,
    DETECT_FRAGMENT_REUSE,
}
