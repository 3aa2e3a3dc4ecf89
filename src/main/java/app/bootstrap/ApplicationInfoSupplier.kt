package app.bootstrap

import android.content.Context
import app.runtime.ApplicationInfo2
import app.runtime.SdkContext

/** Reads the app's name, package and versions from [context] when first asked; [kind] names the caller. */
class ApplicationInfoSupplier(private val context: Context, val kind: Int) : () -> ApplicationInfo2 {
    override fun invoke(): ApplicationInfo2 = SdkContext(context.applicationContext ?: context).getAppInfo()
}
