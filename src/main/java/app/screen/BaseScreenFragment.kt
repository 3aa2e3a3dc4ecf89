package app.screen

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's screens and sheets (through BaseLanguageFragment): shown with show() it is a
 * bottom sheet, added to a container it is a plain screen.
 */
abstract class BaseScreenFragment : BottomSheetDialogFragment()
