package navigator

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator

/**
 * Watches the view lifecycle owner of the fragment of [entry], shown by [navigator]: [owners]
 * keeps each owner the fragment's view had.
 */
class NavigatorEntryHandler(
    val kind: Int,
    val navigator: FragmentNavigator,
    val entry: NavBackStackEntry,
) : Observer<LifecycleOwner?> {
    val owners: MutableList<LifecycleOwner> = ArrayList()

    override fun onChanged(value: LifecycleOwner?) {
        if (value != null) owners.add(value)
    }
}
