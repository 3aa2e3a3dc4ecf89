package app.belbetor.callbacks

import F.u0_2
import androidx.compose.foundation.layout.RowScope
import O.Q_2
import O.h0_2
import app.profile.account.MyAccountFragmentArgs
import app.profile.account.UpdateContactInfoArgs
import app.userinfo.AccountInformationViewItem
import app.userinfo.UserInfo
import app.alertdialog.AlertDialogFactory
import app.analytics5.ServiceWrapper as AnalyticsWrapper
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.k0_2
import c0.l0_2
import com.belbetor.features.bottomNavigation.profile.myAccount.MyAccountFragment
import app.ui.button.TitleAction
import app.ui.button.OpenChatAction
import app.runner.UnexpectedStateException
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.util.withComposer
import material.Texts
import app.ui3.Q2_2
import app.ui3.b2_2
import h1.D_2
import app.core.M_2
import app.core.i0_2
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlin.math.min
import app.language.dialog.LanguageDialogFragment
import app.account.checks.DepositChecks
import app.bonus.PrivateOfferModel
import app.account.access.BetCalculator
import support.SupportCallback
import theme.AppColors
import theme.AppTypography
import app.ui.button.CustomTitleAction

/** Several merged three-argument callbacks; [index] selects the body run for [captured]. */
class MyAccountLambdaDispatcher(
    val index: Int,
    val captured: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * The owner argument is not stored; this form always runs body 7 with the mutex as captured.
     */
    constructor(mutex: kotlinx.coroutines.sync.Mutex, owner: Any?) : this(7, mutex)

    /**
     * Any index outside 0 to 11 runs the last body, which expects a MyAccountFragment.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (index) {
            0 -> {
                val i0 = captured as i0_2
                val r = p1 as F.r_2
                val m = p2 as j0.m_2
                var intValue = p3 as Int
                // When neither bit 2 nor bit 4 is set, exactly one of them is added from m.g(r): 4
                // if it returns true, otherwise 2.
                if (intValue and 6 == 0) {
                    intValue = intValue or if ((m as M_2).g(r)) 4 else 2
                }
                // z is false only when bits 2 and 16 are set and bit 1 is clear; 18 and 22 give
                // false, 19 gives true.
                val z = intValue and 19 != 18
                val i2 = intValue and 1
                val m1 = m as M_2
                if (app.textinput.R(i2, z)) {
                    var o4 = app.textinput.O()
                    // The callback is stored through l0 on the first pass and reused afterwards,
                    // so i0 is wrapped only once per slot.
                    if (o4 === j0.l_2.a) {
                        o4 = SingleUseCallback(i0, 0)
                        m1.l0(o4)
                    }
                    b2_2.d(
                        o4 as () -> Unit,
                        r.a(androidx.compose.foundation.layout.b_2.i(A0.p_2.d, 24f), A0.b_2.w),
                        false,
                        null,
                        StatClickListener.iconContent,
                        m,
                        196614
                    )
                } else {
                    app.textinput.U()
                }
                Unit
            }
            1 -> {
                // Only the throwable is forwarded; p2 and the coroutine context are unused.
                val s = captured as ThrowableCallback
                val e = p1 as Throwable
                val context = p3 as CoroutineContext
                s.invoke(e)
                Unit
            }
            2 -> {
                val h0 = captured as h0_2
                val x = p1 as S0.x_2
                val x1 = p2 as S0.x_2
                val b = p3 as F0.b_2
                // Only the second argument's c is used; p1 and p3 are cast but ignored.
                val c1 = x1.c
                h0.e.d(c1, c0.A_2.d)
                Unit
            }
            3 -> {
                val b1 = captured as TitleAction
                val x0 = p1 as RowScope
                val m = p2 as Composer
                val intValue = p3 as Int
                // z is false only when bit 16 is set and bit 1 is clear; 16 gives false, 17 gives
                // true.
                val z = intValue and 17 != 16
                val i2 = intValue and 1
                val m1 = m
                if (z || !m1.skipping) {
                    // Only a CustomTitleAction or OpenChatAction is accepted;
                    // anything else throws.
                    val i3 = when (b1) {
                        is CustomTitleAction -> b1.title
                        OpenChatAction -> 2132017317
                        else -> throw UnexpectedStateException(0)
                    }
                    val s1 = withComposer(m) { stringResource(i3) }
                    val e1 = AppTypography.button
                    Texts.text(
                        s1, null, AppColors.primaryText, 0L, 0L, null, 0L, 0,
                        false, 0, 0, e1, m, 384, 1572864, 65530
                    )
                } else {
                    m1.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val d = captured as PrivateOfferModel
                val o = p1 as androidx.compose.animation.o_2
                val m = p2 as j0.m_2
                p3 as Int
                val c2 = F.i_2.c
                val h10 = A0.b_2.M
                val u = F.s_2.a(c2, h10, m, 0)
                val m1 = m as M_2
                val hashCode = java.lang.Long.hashCode(app.textinput.T)
                val x0 = m1.m()
                val d3 = A0.p_2.d
                val r = A0.a_2.c(d3, m)
                val b1 = Y0.h_2.b
                // Each e0 must be matched by a q(true) in reverse order. The two outer groups
                // close at the end, and each bullet row closes inside the loop.
                m1.e0()
                if (app.textinput.S) {
                    m1.l(b1)
                } else {
                    m1.o0()
                }
                val f1 = Y0.h_2.f
                j0.g_2.I(m, u, f1)
                val e1 = Y0.h_2.e
                j0.g_2.I(m, x0, e1)
                val integer = hashCode
                val g1 = Y0.h_2.g
                j0.g_2.I(m, integer, g1)
                val h2 = Y0.h_2.h
                j0.g_2.E(m, h2)
                val d4 = Y0.h_2.d
                j0.g_2.I(m, r, d4)
                val d5 = d.title
                val q = AppColors.primaryText
                val b2 = AppTypography.title
                val f2 = 8f
                Q2_2.b(d5, F.c_2.r(d3, 0.0f, 0.0f, 0.0f, f2, 7), q, 0L, 0L, null, 0L, 0, false, 0, 0, b2, m, 432, 1572864, 65528)
                val r1 = androidx.compose.foundation.z_2.l(d3, androidx.compose.foundation.z_2.k(m), true)
                val u1 = F.s_2.a(c2, h10, m, 0)
                val hashCode1 = java.lang.Long.hashCode(app.textinput.T)
                val x01 = m1.m()
                val r3 = A0.a_2.c(r1, m)
                m1.e0()
                if (app.textinput.S) {
                    m1.l(b1)
                } else {
                    m1.o0()
                }
                j0.g_2.I(m, u1, f1)
                j0.g_2.I(m, x01, e1)
                A.m_2.n(hashCode1, m, g1, m, h2)
                j0.g_2.I(m, r3, d4)
                val g2 = d.bulletPoints
                // The two group keys differ by one, so a null list and a present list occupy
                // distinct groups. An empty list opens the second group and closes it with no
                // rows.
                if (g2 == null) {
                    m1.a0(1913075429)
                    m1.q(false)
                } else {
                    m1.a0(1913075430)
                    val it = g2.iterator()
                    while (it.hasNext()) {
                        // Every element must be a String; any other element fails the cast.
                        val s1 = it.next() as String
                        val r4 = F.c_2.r(d3, 0.0f, f2, 0.0f, f2, 5)
                        val w0 = u0_2.a(F.i_2.a, A0.b_2.J, m, 0)
                        val hashCode2 = java.lang.Long.hashCode(app.textinput.T)
                        val x03 = m1.m()
                        val r5 = A0.a_2.c(r4, m)
                        val b3 = Y0.h_2.b
                        m1.e0()
                        if (app.textinput.S) {
                            m1.l(b3)
                        } else {
                            m1.o0()
                        }
                        j0.g_2.I(m, w0, Y0.h_2.f)
                        j0.g_2.I(m, x03, Y0.h_2.e)
                        j0.g_2.I(m, hashCode2, Y0.h_2.g)
                        j0.g_2.E(m, Y0.h_2.h)
                        j0.g_2.I(m, r5, Y0.h_2.d)
                        val p1v = AppColors.secondaryText
                        val g3 = AppTypography.body
                        Q2_2.b("•", F.c_2.r(d3, 0.0f, 0.0f, f2, 0.0f, 11), p1v, 0L, 0L, null, 0L, 0, false, 0, 0, g3, m, 438, 1572864, 65528)
                        val textSize = Vd.a_2.u(21)
                        Q2_2.b(s1, null, p1v, 0L, 0L, null, textSize, 0, false, 0, 0, g3, m, 384, 1572870, 64506)
                        m1.q(true)
                    }
                    m1.q(false)
                }
                m1.q(true)
                m1.q(true)
                Unit
            }
            5 -> LazyListScope.a(
                captured as ri.m_2, p1 as H.p_2, p2 as j0.m_2, p3 as Int
            )
            6 -> {
                val s1 = captured as String
                val v = p1 as F.v_2
                val m = p2 as j0.m_2
                val intValue = p3 as Int
                val z = intValue and 17 != 16
                val i2 = intValue and 1
                val m1 = m as M_2
                if (app.textinput.R(i2, z)) {
                    val d3 = F.n_2.d(A0.b_2.d, false)
                    val hashCode = java.lang.Long.hashCode(app.textinput.T)
                    val x0 = m1.m()
                    val r = A0.a_2.c(A0.p_2.d, m)
                    val b1 = Y0.h_2.b
                    m1.e0()
                    if (app.textinput.S) {
                        m1.l(b1)
                    } else {
                        m1.o0()
                    }
                    j0.g_2.I(m, d3, Y0.h_2.f)
                    j0.g_2.I(m, x0, Y0.h_2.e)
                    j0.g_2.I(m, hashCode, Y0.h_2.g)
                    j0.g_2.E(m, Y0.h_2.h)
                    j0.g_2.I(m, r, Y0.h_2.d)
                    val context = m1.k(AndroidCompositionLocals_androidKt.b) as Context
                    val g = P4.g_2(context)
                    g.c = s1
                    g.f = G4.t_2()
                    g.n = 2131231694
                    g.b()
                    F4.k_2.b(g.a(), "promotion_banner", androidx.compose.foundation.layout.b_2.c, W0.t_2.a, null, m, 1573296, 4024)
                    m1.q(true)
                } else {
                    app.textinput.U()
                }
                Unit
            }
            7 -> {
                val c = captured as kotlinx.coroutines.sync.Mutex
                val e = p1 as Throwable
                val p2_unit = p2 as Unit
                val context = p3 as CoroutineContext
                // The lock is released with no owner; the throwable and the context are
                // ignored.
                c.unlock(null)
                Unit
            }
            8 -> {
                val h = captured as kotlinx.coroutines.sync.Semaphore
                val e = p1 as Throwable
                val p2_u = p2 as Unit
                val context = p3 as CoroutineContext
                h.release()
                Unit
            }
            9 -> {
                val f = captured as t0.f_2
                val o = p1 as androidx.compose.animation.o_2
                val m = p2 as j0.m_2
                p3 as Int
                // The animation scope and the flags are ignored; f always receives 0.
                f.invoke(m, 0)
                Unit
            }
            10 -> {
                val p = captured as Y.p_2
                val pos = p1 as Int
                val aich = p2 as Int
                val from = p3 as Boolean
                // With from false both ends go through p.v.j first, so the bounds check below
                // tests the mapped values.
                val start = if (from) pos else p.v.j(pos)
                val end = if (from) aich else p.v.j(aich)
                // Nothing changes and false is returned while p.m is false.
                if (!p.m) false
                else {
                    val e6 = p.e.b
                    // e6 packs the current start in its high 32 bits and the end in its low 32
                    // bits; start 3, end 7 gives (3 shl 32) or 7. A range equal to it returns
                    // false without touching p.w or invoking the callback.
                    if (start == (e6 shr 32).toInt() && end == (e6 and 0xFFFFFFFFL).toInt()) false
                    else if (min(start, end) < 0 || max(start, end) > p.e.a.e.length) {
                        p.w.t(false)
                        p.w.q(Q_2.None)
                        false
                    } else {
                        // Coordinates passed directly (from true) and collapsed ranges both reset
                        // p.w; only a mapped, non-empty range calls h(true).
                        if (from || start == end) {
                            p.w.t(false)
                            p.w.q(Q_2.None)
                        } else {
                            p.w.h(true)
                        }
                        val isUseCase = p.i.v
                        val e2 = p.e
                        val e3 = D_2.b(start, end)
                        isUseCase.invoke(m1.w_2(e2.a, e3, null))
                        true
                    }
                }
            }
            11 -> {
                val h = captured as c0.h0_2
                val r = p1 as A0.r_2
                val m = p2 as j0.m_2
                p3 as Int
                val m1 = m as M_2
                m1.a0(1980580247)
                val c = m1.k(k0_2.h) as t1.c_2
                val o4 = app.textinput.O().let {
                    if (it === j0.l_2.a) {
                        val v = j0.g_2.z(t1.m_2(0L))
                        m1.l0(v)
                        v
                    } else it
                } as i0_2
                // o4 is created once and kept. o5 is rebuilt whenever h changed or nothing was
                // stored yet, and o6 the same way for c.
                val i2 = m1.i(h)
                val o5 = app.textinput.O().let {
                    if (i2 || it === j0.l_2.a) {
                        val cl = DropdownMenuLambda(24, h, o4)
                        m1.l0(cl)
                        cl
                    } else it
                } as () -> Unit
                val g1 = m1.g(c)
                val o6 = app.textinput.O().let {
                    if (g1 || it === j0.l_2.a) {
                        val cl = l0_2(c, o4, 0)
                        m1.l0(cl)
                        cl
                    } else it
                } as (Any?) -> Unit
                val r1 = A0.a_2.a(r, V7.c_2(o5, o6))
                // The a0 group opened above must be closed before r1 is returned.
                m1.q(false)
                r1
            }
            else -> {
                val fragment = captured as MyAccountFragment
                val j2 = lazy { MyAccountFragmentArgs.fromBundle(fragment.requireArguments()) }
                val view = p1 as View
                val d = p2 as AccountInformationViewItem
                p3 as Int
                val c = NavHostFragment.findNavController(fragment).currentDestination
                // Clicks are ignored unless the current destination has this id and the item is a
                // UserInfo. Types other than 4, 7, 10, 11 and 23 also fall through to Unit.
                if (c == null || c.id != 2131362750 || d !is UserInfo) {
                    return Unit
                }
                when (d.id) {
                    4 -> {
                        val context = fragment.requireContext()
                        val aa = AnalyticsWrapper(context, 21)
                        aa.logEvent("my_account_password_change_selected", null)
                        NavHostFragment.findNavController(fragment).navigate(ActionOnlyNavDirections(2131361910))
                    }
                    7 -> {
                        val aa = fragment.viewModel
                        // A nonzero lookup for the setting's code sends that code to messageEvent
                        // instead of opening the language dialog.
                        if (DepositChecks.check(BetCalculator(aa.lastResult, aa.profileId).calculate()) != 0) {
                            val c2 = BetCalculator(aa.lastResult, aa.profileId)
                            aa.messageLiveData.value = c2.calculate()
                        } else {
                            val dCallback = SupportCallback(26, fragment)
                            val vm = fragment.viewModel
                            val lang = vm.firstName
                            val b = LanguageDialogFragment()
                            val args = Bundle()
                            // The dialog gets the current communication language through its
                            // arguments and reports back through SupportCallback.
                            args.putString("communication_language", lang)
                            b.presenter = dCallback
                            b.arguments = args
                            b.show(fragment.childFragmentManager, "COMMUNICATION_LANGUAGE_DIALOG")
                        }
                    }
                    // Types 10 and 11 open the same destination and differ only in the first
                    // argument, 0 or 1.
                    10 -> {
                        NavHostFragment.findNavController(fragment).navigate(
                            UpdateContactInfoArgs(0, (j2.value as MyAccountFragmentArgs).accountAccessLimitType, fragment.viewModel.lastResult)
                        )
                    }
                    11 -> {
                        NavHostFragment.findNavController(fragment).navigate(
                            UpdateContactInfoArgs(1, (j2.value as MyAccountFragmentArgs).accountAccessLimitType, fragment.viewModel.lastResult)
                        )
                    }
                    23 -> {
                        AlertDialogFactory.create(-110, 254, null, null)
                            .show(fragment.parentFragmentManager, "MY_ACCOUNT_FRAGMENT_DEACTIVATION_ALERT")
                    }
                }
                Unit
            }
        }
    }
}
