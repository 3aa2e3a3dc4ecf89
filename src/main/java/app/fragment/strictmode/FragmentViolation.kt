/*
 * Base exception for strict-mode violations, which keeps the offending fragment for reporting.
 */
package app.fragment.strictmode

import androidx.fragment.app.Fragment

abstract class FragmentViolation(
    val fragment: Fragment,
    message: String
) : RuntimeException(message)
