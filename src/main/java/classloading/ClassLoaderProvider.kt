package classloading

import dependencies.DependenciesScanner

/** Looks classes up in the app's class loader, without initialising them. */
class ClassLoaderProvider(val classLoader: ClassLoader) : DependenciesScanner {
    override fun isPresent(className: String): Boolean =
        try {
            Class.forName(className, false, classLoader)
            true
        } catch (e: ClassNotFoundException) {
            false
        } catch (e: LinkageError) {
            false
        }
}
