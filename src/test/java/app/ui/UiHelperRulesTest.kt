package app.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.imageloader.GlobalLifecycle
import app.views.filter.NoSystemUiFlagViewMatcher
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UiHelperRulesTest {

    @Test
    fun globalLifecycleResumesEachObserverAtOnceAndRefusesOthers() {
        val seen = mutableListOf<String>()
        GlobalLifecycle.INSTANCE.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) { seen += "create" }
            override fun onStart(owner: LifecycleOwner) { seen += "start" }
            override fun onResume(owner: LifecycleOwner) { seen += "resume" }
        })
        assertEquals(listOf("create", "start", "resume"), seen)
        assertEquals(Lifecycle.State.RESUMED, GlobalLifecycle.OWNER.lifecycle.currentState)
        assertThrows(IllegalArgumentException::class.java) {
            GlobalLifecycle.INSTANCE.addObserver(LifecycleEventObserver { _, _ -> })
        }
    }

    @Test
    fun plainViewsAreNotTakenForTheActionBarFlagView() {
        val context = RuntimeEnvironment.getApplication()
        assertFalse(NoSystemUiFlagViewMatcher().accept(View(context), FrameLayout(context)))
    }
}
