package extensions

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar

/** The toolbar's back arrow leaves [fragment]'s screen: one step up its navigation graph. */
fun MaterialToolbar.setupWithFragment(fragment: Fragment) {
    setNavigationOnClickListener { fragment.findNavController().navigateUp() }
}

/** The same, in the form the password change screen calls it. */
fun addToolbarListener(toolbar: MaterialToolbar, fragment: Fragment) = toolbar.setupWithFragment(fragment)
