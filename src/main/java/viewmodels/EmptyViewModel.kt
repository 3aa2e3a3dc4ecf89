package viewmodels

import androidx.lifecycle.ViewModel

/** The view model a factory hands out for a screen that keeps no state of its own. */
class EmptyViewModel : ViewModel()
