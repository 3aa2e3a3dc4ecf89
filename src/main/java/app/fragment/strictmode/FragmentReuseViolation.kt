package app.fragment.strictmode

import androidx.fragment.app.Fragment

/** A fragment instance was added again under a new id after it had been removed. */
class FragmentReuseViolation(fragment: Fragment, message: String) : FragmentViolation(fragment, message)
