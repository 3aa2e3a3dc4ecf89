package listeners

import androidx.databinding.InverseBindingListener

/** Told when the username field's text changes (two-way binding). */
fun interface UsernameInputListener : InverseBindingListener
