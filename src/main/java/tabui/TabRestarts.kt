@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package tabui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.bumptech.glide.f_2

/** The restart of a tab switcher with the arguments of its last run. */
class TabRowRestart(
    private val tabs: List<*>,
    private val selectedIndex: Int,
    private val onTabSelected: (Int) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        f_2.TabSwitcher(tabs, selectedIndex, onTabSelected, modifier, composer, updateChangedFlags(changed or 1))
    }
}

/** The restart of a tab's icon with the arguments of its last run. */
class TabIconRestart(
    private val iconRes: Int,
    private val showBadge: Boolean,
    private val selected: Boolean,
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        f_2.TabIcon(iconRes, showBadge, selected, modifier, composer, updateChangedFlags(changed or 1))
    }
}
