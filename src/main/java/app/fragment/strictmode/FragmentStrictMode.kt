/*
 * Reports fragment-reuse violations against a strict-mode Policy. detectFragmentReuse builds the
 * violation, then checks the policy's DETECT_FRAGMENT_REUSE flag and, through
 * shouldReportViolation, the per-fragment allow list. Reportable violations go to
 * handlePolicyViolation. When PENALTY_DEATH is set, the violation is thrown by DispatchRunnable
 * type 0, either on the calling thread or posted to the fragment host's handler.
 */
package app.fragment.strictmode

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentStrictMode {
    @JvmField
    val defaultPolicy = Policy.defaultPolicy

    @JvmStatic
    fun findPolicy(fragment: Fragment?): Policy {
        var currentFragment = fragment

        while (currentFragment != null) {
            if (currentFragment.isAdded) {
                currentFragment.parentFragmentManager

            }
            currentFragment = currentFragment.parentFragment
        }

        return defaultPolicy
    }

    @JvmStatic
    fun handlePolicyViolation(policy: Policy, violation: FragmentViolation) {
        val fragment = violation.fragment
        val fragmentName = fragment.javaClass.name

        policy.flags.contains(PolicyFlag.PENALTY_LOG)

        if (policy.flags.contains(PolicyFlag.PENALTY_DEATH)) {
            val runnable = DispatchRunnable(0, fragmentName, violation)
            // An added fragment's violation is thrown on its host handler's thread, right away
            // when already on that looper and otherwise posted; a fragment that is not added
            // throws on the calling thread.
            if (fragment.isAdded) {
                val handler = fragment.parentFragmentManager.host.handler
                if (handler.looper === Looper.myLooper()) {
                    runnable.run()
                    null!!
                }
                handler.post(runnable)
            } else {
                runnable.run()
                null!!
            }
        }
    }

    @JvmStatic
    fun logViolation(violation: FragmentViolation) {
        if (FragmentManager.isLoggingEnabled(3)) {
            val fragment = violation.fragment
        }
    }

    @JvmStatic
    fun detectFragmentReuse(fragment: Fragment, previousFragmentId: String) {
        val violation = FragmentReuseViolation(
            fragment, 
            "Attempting to reuse fragment $fragment with previous ID $previousFragmentId"
        )

        logViolation(violation)

        val policy = findPolicy(fragment)
        if (policy.flags.contains(PolicyFlag.DETECT_FRAGMENT_REUSE)) {
            if (shouldReportViolation(policy, fragment.javaClass, violation.javaClass)) {
                handlePolicyViolation(policy, violation)
            }
        }
    }

    @JvmStatic
    fun shouldReportViolation(policy: Policy, fragmentClass: Class<*>, violationClass: Class<*>): Boolean {
        val fragmentName = fragmentClass.name
        // A fragment class with no allow-list entry reports every violation. Otherwise the
        // violation is suppressed if its own class is listed, or if its direct superclass is
        // listed and is not FragmentViolation itself. For example, an entry with an empty set
        // still reports everything.
        val allowedClasses = policy.allowedViolationsMap.get(fragmentName) ?: return true

        val superViolationClass = violationClass.superclass
        if (superViolationClass != FragmentViolation::class.java && allowedClasses.contains(superViolationClass)) {
            return false
        }

        return !allowedClasses.contains(violationClass)
    }
}
