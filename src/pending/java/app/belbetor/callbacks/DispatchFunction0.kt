/*
 * Returns a value chosen by caseId, taking no arguments: small constants, new state objects, a
 * view-model factory set from the default locale, or values read from other static objects.
 * Several cases evaluate a static field only for its effect and then return something else or
 * null. Case 21 always throws.
 */
package app.belbetor.callbacks

import androidx.compose.foundation.lazy.grid.LazyGridState
import com.zoho.salesiqembed.android.tracking.UTS
import contactus.ViewModelFactory
import initializers.InitializerFunction
import java.util.Locale
import kotlin.jvm.internal.Reflection
import viewmodel.AppViewModel

/**
 * Each invoke re-runs its case, so cases that call a constructor, such as 6 and 19, return a new
 * object on every call.
 */
class DispatchFunction0(@JvmField val caseId: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (caseId) {
            0 -> return 2
            1 -> return j0.g_2.z(false)
            2 -> {
                // The field is read only for its effect; its value is discarded.
                B.I_2.a
                return true
            }
            3 -> return j0.g_2.z(true)
            4 -> return Ti.F_2()
            5 -> return null
            6 -> return LazyGridState(0, 0)
            7 -> return (Ef.h_2.c().b(tg.j::class.java) as tg.j).a()
            8 -> return androidx.lifecycle.V_2()
            9 -> {
                val builder = P4.m_2(3)
                val initializer = InitializerFunction(14)
                // The initializer is registered under AppViewModel's KClass before c() is called
                // on the builder.
                builder.b(Reflection.getOrCreateKotlinClass(AppViewModel::class.java), initializer)
                return builder.c()
            }
            10 -> return androidx.compose.ui.graphics.b0_2(androidx.compose.ui.graphics.E_2.c(1308617531))
            11 -> {
                O.r_2.a
                return null
            }
            12 -> return t1.k_2(0L)
            13 -> return t1.k_2(0L)
            14 -> return Qi.C_2.b
            15 -> return Qi.v_2.b
            16 -> return Qi.s_2.b
            17 -> return Qi.z_2.b
            18 -> return Qi.g_2.b
            19 -> {
                // The language is read on every call, so if the locale changes between calls, the
                // factories get different languages, for example en and then fr.
                val language = Locale.getDefault().language
                val factory = ViewModelFactory()
                factory.currentLanguage = language
                return factory
            }
            20 -> {
                V.g_2.a
                return null
            }
            21 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            22 -> {
                androidx.compose.foundation.q0_2.a
                return androidx.compose.foundation.S_2.a
            }
            23 -> return androidx.compose.foundation.M0_2()
            24 -> return androidx.compose.foundation.b1_2(0)
            25 -> {
                Ai.N_2.a
                return Hi.d_2.i
            }
            26 -> {
                c0.T_2.a
                return null
            }
            27 -> return c0.j.a
            28 -> return UTS.b()
            else -> {
                // Reached for any caseId above 28, or a negative one.
                e0.t_2.a
                return e0.c_2.a
            }
        }
    }
}
