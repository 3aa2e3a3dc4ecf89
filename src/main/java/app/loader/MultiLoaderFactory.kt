/*
 * Acts as one object for several framework roles, with the constructor's kind choosing what build
 * returns. As a resource source it turns resource ids into drawables through the stored context.
 * build hands this object to a ResourceLoader for kind 6, wraps a registry-built
 * Int-to-InputStream loader for kind 7, and falls back to ContextLoader otherwise. createTypeface
 * derives a variable-font typeface on a per-thread Paint. onComplete receives a string task
 * result, stores it in preferences and syncs the push subscription.
 */
package app.loader

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Build
import android.text.TextUtils
import app.async.PushManager
import app.cache.ContextSource
import app.collection.ListJoiner
import app.font.FontLoader
import app.math.MathUtils
import app.model.ContextLoader
import app.model.DataFetcherFactory
import app.model.DataLoader
import app.model.LoaderRegistry
import app.model.ResourceLoader
import app.model.ResourceSource
import app.prefs.PreferenceUtils
import app.provider.ServiceProvider
import app.push.InboxPushHandler
import androidx.compose.ui.text.font.ResourceFont as FontResource
import app.text.PaintCache
import app.thread.ThreadUtils
import app.transform.FontSettingLambda
import app.ui2.CompatUtils
import app.ui3.SwitchLambda
import app.unit.DensityFactory
import app.util3.AppUtils
import com.belbetor.api.repository.LocalStorageManagerImpl
import app.storage.SharedPreferencesStorage
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.io.InputStream

class MultiLoaderFactory(override val context: Context, val kind: Int, flag: Boolean) : ServiceProvider, ContextSource, DataFetcherFactory, ResourceSource, OnCompleteListener<String>, LocalStorageManagerImpl, SharedPreferencesStorage {

    /**
     * Kind 8 keeps the caller's context and also runs a SwitchLambda through ThreadUtils. Every
     * other kind stores the application context instead.
     */
    constructor(ctx: Context, imp: Int) : this(if (imp == 8) ctx else ctx.applicationContext, imp, false) {
        if (imp == 8) {
            ThreadUtils.run(SwitchLambda(21, this))
        }
    }

    override fun resourceContext(): Any? {
        return context
    }

    override fun getResourceClass(): Class<*> {
        return Drawable::class.java
    }

    override fun loadResource(resId: Int, theme: Resources.Theme?, res: Resources?): Any? {
        // The res argument is not used; the drawable is resolved from the stored context with the
        // given theme.
        return CompatUtils.getDrawableCompat(context, context, resId, theme)
    }

    override fun release(resource: Any?) {
        // Drawables hold nothing that needs releasing
    }

    /**
     * Returns null for anything but a FontResource. Returns the loaded face unchanged when the
     * font carries no variation settings.
     */
    fun createTypeface(font: FontResource?): Typeface? {
        if (font is FontResource) {
            val context = context
            val typeface = FontLoader.load(font.resId, context)!!
            val width = font.variationSettings.settings

            val version = Build.VERSION.SDK_INT
            var localTypeface: Typeface? = null
            if (width.isEmpty()) {
                localTypeface = typeface
            } else {
                var paint = PaintCache.threadPaint.get() as Paint?

                if (paint == null) {
                    paint = Paint()
                    PaintCache.threadPaint.set(paint)
                }

                // The Paint is reused per thread, so settings left by a previous call are cleared
                // before the new base typeface is set; otherwise they would be applied on top of
                // it.
                paint.fontVariationSettings = null
                paint.typeface = typeface

                val density = DensityFactory.create(context)

                // Extra weight the user configured in system settings, 0 when unavailable
                val weightAdjustment = if (version >= 31 && context.resources.configuration.fontWeightAdjustment != Int.MAX_VALUE) {
                    context.resources.configuration.fontWeightAdjustment
                } else {
                    0
                }

                val sb = StringBuilder()
                if (weightAdjustment == 0) {
                    // With no system weight adjustment, only the font's own settings are joined
                    // into the settings string.
                    sb.append(ListJoiner.join(width, null, FontSettingLambda(26, density), 31))
                } else {
                    if (width.size > 0) {
                        sb.append(ListJoiner.join(width, null, FontSettingLambda(26, density), 31))
                    }
                    // The adjustment is added to the regular weight 400 and clamped to 1..1000.
                    // For example, 300 gives 700, while 700 gives 1100, which is clamped to 1000.
                    // Since width is non-empty on this path, the weight is appended after a comma.
                    val weight = MathUtils.clampFloat(weightAdjustment + 400.0f, 1.0f, 1000.0f)
                    sb.append((if (width.isEmpty()) "" else ",").toString() + "'wght' " + weight.toString())
                }
                paint.fontVariationSettings = sb.toString()
                // Setting variation settings replaces the paint's typeface with a variant that
                // carries them, and that variant is what is returned.
                localTypeface = paint.typeface
            }

            return localTypeface
        }
        return null
    }

    override fun get(): ConnectivityManager? {
        val context = this.context
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    }

    override fun build(registry: LoaderRegistry): DataLoader {
        // Any kind other than 6 or 7 gets a ContextLoader.
        return when (kind) {
            6 -> ResourceLoader(context, this)
            7 -> {
                ResourceLoader(context, registry.build(Int::class.javaObjectType, InputStream::class.java))
            }
            else -> ContextLoader(context, 2)
        }
    }

    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            val token: String? = task.result
            // Only a successful task with a non-empty token is handled. The token is saved under
            // registration_iid only while the context is valid, but the subscription sync below
            // runs either way.
            if (!TextUtils.isEmpty(token)) {
                InboxPushHandler.instance
                if (AppUtils.isContextValid(this.context)) {
                    val context = this.context
                    PreferenceUtils.writeString(context, "gcmlib_pref", "registration_iid", token, 0)
                }
                val pushManager = PushManager.getInstance()
                val context = this.context
                pushManager.syncSubscription(context)
            }
        }
    }

}
