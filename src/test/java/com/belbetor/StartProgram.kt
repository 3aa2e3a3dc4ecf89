package com.belbetor

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README), not a test: surefire leaves it out unless asked for by name
 * (`mvn -B test -Dtest=StartProgram`). It starts the app as Android would (the manifest's
 * Application and providers, then its launcher, with the backend stand-in from stubs/ serving on this machine), follows each activity that a screen starts while its class is
 * in the build, prints the screen reached and saves a PNG of it under the build directory.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    @Test
    fun start() {
        val backend = BackendServer().start()
        println("Backend stand-in: " + System.getProperty(com.belbetor.api.retrofit.NetworkFactory.SERVER_SETTING))
        val application = RuntimeEnvironment.getApplication()
        println("Application: " + application.javaClass.name)
        // Android makes the manifest's providers as the process starts (the SDKs' init providers); Robolectric only
        // when one is first resolved
        application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS).providers
            ?.forEach { application.contentResolver.acquireContentProviderClient(it.authority)?.close() }
        var activity: Activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        println("Started: " + activity.javaClass.name)
        while (true) {
            val intent = shadowOf(activity).nextStartedActivity ?: break
            val name = intent.component?.className ?: break
            val type = try {
                Class.forName(name).asSubclass(Activity::class.java)
            } catch (missing: ClassNotFoundException) {
                println("Asked for $name, which is not in the build yet")
                break
            }
            activity = Robolectric.buildActivity(type, intent).setup().get()
            println("Started: " + activity.javaClass.name)
        }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filter { it.isVisible }
        println("Screen reached: " + activity.javaClass.name +
            fragments.joinToString(prefix = " [", postfix = "]") { it.javaClass.simpleName } +
            if (activity.isFinishing) " (finishing)" else "")
        val root = activity.window.decorView
        val png = File(System.getProperty("start.png", "target/start.png"))
        png.parentFile?.mkdirs()
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        root.draw(Canvas(bitmap))
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved " + png.absolutePath + " (" + bitmap.width + "x" + bitmap.height + ")")
        backend.stop()
    }
}
