/*
 * Routes a view click to one of three actions chosen by kind, holding four untyped references that
 * each branch casts to the types it needs. Kind 0 works on a GameCategory and the clicked
 * ItemClickListener entry. Kind 1 and every other kind pass their four references and the clicked
 * view to static helpers, LauncherUtil.a and MobilistenAlertDialog.d.
 */
package app.ui

import android.view.View
import com.zoho.livechat.android.databinding.SiqInputAlertDialogBinding
import com.zoho.livechat.android.databinding.SiqLauncherBinding
import com.zoho.livechat.android.modules.common.ui.LauncherUtil
import com.zoho.livechat.android.modules.common.ui.dialogs.MobilistenAlertDialog
import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB
import jf.W_2
import kotlin.jvm.internal.Ref
import y2.X_2
import y2.e0_2
import y2.f0_2
import G2.C_2
import P2.j
import P2.i_2
import ri.l_2
import i.h_2

class ActionClickListener(
    val kind: Int,
    val owner: Any,
    val state: Any,
    val binding: Any,
    val config: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {

            0 -> {
                val category = owner as GameCategory
                val session = state as X_2
                val channel = binding as e0_2
                val item = config as ItemClickListener
                // The same state object is cast to X_2, S2.a_2 and C_2 in turn, so it must be all
                // three.
                val commandSession = session as S2.a_2

                // Nothing happens unless t(29) returns true. Only then is the request built, the
                // label stored and category.dialog.R.dismiss() called.
                if (commandSession.t(
                        29
                    )
                ) {
                    val audio = commandSession as C_2
                    val request = audio.a0() as j

                    val builder =
                        i_2(
                            request
                        )
                    builder.e(f0_2(channel, W_2.r(item.index)))
                    builder.i(item.group.b.c, false)
                    audio.n0(builder.a())

                    val label = item.label
                    // Only variant 0 writes the label into slot 1 of the aux array reached through
                    // hostView.M; other variants skip the write.
                    when (category.variant) {
                        0 -> (category.hostView.M.aux as Array<String?>)[1] = label
                        else -> {}
                    }

                    category.dialog.R.dismiss()
                }
            }

            1 -> {
                LauncherUtil.a(
                    owner as LauncherUtil,
                    state as MobilistenToggleFAB,
                    binding as LauncherUtil.LauncherView,
                    config as SiqLauncherBinding,
                    view
                )
            }

            else -> {
                MobilistenAlertDialog.d(
                    owner as l_2,
                    state as Ref.ObjectRef<*>,
                    binding as SiqInputAlertDialogBinding,
                    config as h_2,
                    view
                )
            }
        }
    }
}
