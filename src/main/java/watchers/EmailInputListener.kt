package watchers

import androidx.databinding.InverseBindingListener

/** Told when the e-mail field's text changes (two-way binding). */
fun interface EmailInputListener : InverseBindingListener
