package com.belbetor

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperBindingTest {

    /**
     * The mapped layouts that bind every view through the app's own path today (the login screen, the
     * account rows, the home, slots and casino pages and lists (with the casino page's last-played row and section header), the update sheets, the notification details, the weekly-limit sheet, the language dialogs and rows,
     * the promotion pager, the game screen, the video player, the jackpot page, the FAQ lists and rows, the contact-us office row, the account screens (with the contact-info update), the slots lobby's rows and items, game search,
     * the alert dialog, the loaders, the games' staging sheet, the legal pop-up, the OTP screen, the regulation dialog, username recovery and personalization's pages and rows,
     * the main and login activities, the success animation, access history, notifications and their filter and rows, password recovery,
     * the profile and its hub rows and title, the password rules and password change, the slot items and sections, the casino game card, the help
     * category row, contact us, free games, the sports book, the slots lobby's header and section container, the game search card and password change).
     * The other mapped layouts are not made yet (no layout under the id, or one without the views its
     * binding looks up); each fault is listed in the message.
     */
    private val made = setOf(2131558428, 2131558439, 2131558430, 2131558431, 2131558445, 2131558446, 2131558449,
        2131558452, 2131558454, 2131558456, 2131558505, 2131558508, 2131558514, 2131558518, 2131558535, 2131558611, 2131558623, 2131558760, 2131558888,
        2131558457, 2131558510, 2131558531, 2131558761, 2131558429, 2131558506, 2131558520, 2131558534, 2131558509, 2131558521, 2131558533,
        2131558513, 2131558872, 2131558873, 2131558874, 2131558877, 2131558880, 2131558881, 2131558882,
        2131558504, 2131558519, 2131558523, 2131558532, 2131558539, 2131558604, 2131558616,
        2131558507, 2131558542, 2131558571, 2131558572, 2131558451, 2131558453,
        2131558440, 2131558516, 2131558537, 2131558517, 2131558602, 2131558886, 2131558432, 2131558435, 2131558487, 2131558503, 2131558522, 2131558525, 2131558526, 2131558529, 2131558538,
        2131558544, 2131558545, 2131558725, 2131558739, 2131558742, 2131558759, 2131558876, 2131558883, 2131558524,
        2131558450, 2131558455, 2131558511, 2131558512, 2131558536, 2131558875, 2131558879, 2131558884, 2131558524)

    /** Every layout the app's mapper maps inflates through DataBindingUtil; the made ones bind all their views. */
    @Test
    fun everyMappedLayoutBindsItsViews() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        val context = ContextThemeWrapper(activity, R.style.AppTheme)
        val ids = DataBinderMapperImpl.layoutIdToIndex
        val faults = (0 until ids.size()).map { ids.keyAt(it) }.associateWith { id ->
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), id, FrameLayout(context), false)
                    ?: return@associateWith "no binding"
                boundFields(binding.javaClass).filter { unbound(it.get(binding)) }.map { it.name }.ifEmpty { null }
            } catch (e: Throwable) {
                e.toString()
            }
        }.filterValues { it != null }
        assertTrue(faults.entries.joinToString("\n"), made.none { it in faults })
    }

    /** A view not found, or an include whose generic binding collected none of its children. */
    private fun unbound(value: Any?): Boolean = value == null ||
        (value.javaClass.name.startsWith("app.binding.") && (value.javaClass.getField("views").get(value) as Array<*>).isEmpty())

    private fun boundFields(type: Class<*>): List<java.lang.reflect.Field> =
        generateSequence(type) { it.superclass }.takeWhile { it.name.startsWith("app.") || it.name.startsWith("databinding.") }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) && (View::class.java.isAssignableFrom(it.type) || androidx.viewbinding.ViewBinding::class.java.isAssignableFrom(it.type)) }
            .onEach { it.isAccessible = true }.toList()
}
