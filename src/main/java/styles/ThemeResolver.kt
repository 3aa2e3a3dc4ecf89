package styles

import androidx.preference.Preference

/** Gives the summary that a preference shows. */
interface ThemeResolver {
    fun getSummary(pref: Preference): CharSequence?
}
