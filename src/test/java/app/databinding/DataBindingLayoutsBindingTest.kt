package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsBindingTest {

    private fun inflate(layoutId: Int): View {
        // The screens inflate with the app theme.
        val context = android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.belbetor.R.style.AppTheme)
        return LayoutInflater.from(context).inflate(layoutId, FrameLayout(context), false)
    }

    /** The binding sits on its root, every bound view is found, and the first pass clears the flags. */
    private fun assertBound(root: View, binding: ViewDataBinding, vararg views: View?) {
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(root))
        views.forEach { assertNotNull(it) }
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }

    @Test
    fun mappedLayoutsInflateAndBindTheirViews() {
        var root = inflate(2131558431)
        val pair = TextPairBinding(root)
        assertBound(root, pair, pair.titleText, pair.subtitleText)
        // The layout's slot 2 is the title and slot 1 the subtitle.
        assertNotSame(pair.titleText, pair.subtitleText)
        assertEquals(2131361857, pair.titleText.id)

        root = inflate(2131558430)
        val title = TitleBindingImpl(root)
        assertBound(root, title, title.titleView)

        root = inflate(2131558456)
        val radios = RadioGroupBindingImpl(root)
        assertBound(root, radios, radios.firstOption, radios.secondOption, radios.thirdOption, radios.optionGroup)

        root = inflate(2131558449)
        val pages = PageListBinding(root)
        assertBound(root, pages, pages.recyclerView)
    }

    @Test
    fun invalidatingSchedulesAnotherPass() {
        val binding = TextPairBinding(inflate(2131558431))
        binding.executePendingBindings()
        binding.invalidateAll()
        assert(binding.hasPendingBindings())
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }

    @Test
    fun sessionRowNamesTheDeviceFromItsUserAgent() {
        val row = SessionItemBinding(inflate(2131558428))
        row.mAccessListModel = network.accesslist.AccessListModel("Mozilla/5.0 (Linux; Android 14)", "2024-05-01T10:00:00GMT", "10.0.0.7")
        row.invalidateAll()
        row.executePendingBindings()
        assertEquals("From a mobile browser", row.subtitleText.text.toString())
        assertEquals("10.0.0.7", row.captionText.text.toString())
        assertEquals("2024 - 1 May, 10:00", row.labelText.text.toString())

        row.mAccessListModel = network.accesslist.AccessListModel("Mozilla/5.0 (Windows NT 10.0)", "2024-05-01T10:00:00GMT", "10.0.0.8")
        row.invalidateAll()
        row.executePendingBindings()
        assertEquals("From the web", row.subtitleText.text.toString())
    }
}
