package app.questions3

import android.view.View
import app.binding.header.ToolbarBinding
import app.binding.row.ButtonRowBinding
import app.databinding.BaseListBinding

/*
 * The questions screen's list binding parts by the names its handlers read: the list, which an error
 * state replaces; the error state (the header include), shown for a GENERIC error; and the other state
 * include, shown when offline.
 */
val BaseListBinding.container: View
    get() = lazyListBinding

val BaseListBinding.header: ToolbarBinding
    get() = toolbarBinding

val BaseListBinding.viewModel: ButtonRowBinding
    get() = buttonRowBinding
