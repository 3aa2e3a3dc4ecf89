package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.navigation.controller.AppHelpers

/** The navigation controller of the host this fragment is in. */
fun Fragment.getFragmentScope(): NavController = AppHelpers.getFragmentScope(this)
