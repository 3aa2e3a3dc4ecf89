/*
 * Pairs the enabled strict-mode flags with the violation classes exempt from reporting for each
 * fragment class name; defaultPolicy enables nothing.
 */
package app.fragment.strictmode

class Policy(
    val flags: Set<PolicyFlag>,
    allowedViolations: Map<String, Set<Class<*>>>
) {
    val allowedViolationsMap: MutableMap<String, MutableSet<Class<*>>> = mutableMapOf()

    /**
     * Copies each set into a new mutable set.
     */
    init {
        allowedViolations.forEach { entry ->
            allowedViolationsMap[entry.key] = entry.value.toMutableSet()
        }
    }

    companion object {
        @JvmField
        val defaultPolicy = Policy(emptySet(), emptyMap())
    }
}
