package extension

import java.lang.reflect.Constructor

/**
 * Loads the constructor of an optional extractor extension by class name; a missing extension
 * throws ClassNotFoundException.
 */
class ExtensionLoader(private val className: String, private vararg val parameterTypes: Class<*>) {
    @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
    fun loadConstructor(): Constructor<*> =
        Class.forName(className).getConstructor(*parameterTypes)
}
