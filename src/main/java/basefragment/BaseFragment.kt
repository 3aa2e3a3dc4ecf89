package basefragment

import androidx.fragment.app.Fragment

/** The base of the screens that are plain fragments hosting their own content. */
abstract class BaseFragment : Fragment()
