/*
 * Builds the enum serializer for LogLevel. An EnumElementDescriptor gets one element per enum
 * constant, named by position from a fixed name table, and is installed as the descriptor override
 * of a SerializerHolder over the enum values. A shared singleton instance returns it typed as Any.
 */
package evreFen

import app.serial.ElementDescriptor
import app.serial.EnumElementDescriptor
import app.serial.SerializerHolder

class LogLevelDescriptorProvider private constructor() : Function0<Any> {
    companion object {
        @JvmField
        val instance: LogLevelDescriptorProvider = LogLevelDescriptorProvider()
    }

    override fun invoke(): Any {
        var i = 0
        val values = LogLevel.values()
        // Serial names follow declaration order; any constant past the third falls back to its
        // Kotlin name through getOrNull.
        val names = arrayOf("warn", "error", "critical")
        // All three annotation slots are null, so the inner annotation loop never runs here.
        val annotations = arrayOfNulls<Array<Annotation>>(3)

        val serialDescriptorImpl: ElementDescriptor =
            EnumElementDescriptor(
                "com.solraren.android.internal.core.logmonitor.processing.LogLevel",
                values.size
            )

        for (logLevel in values) {
            val elementAnnotations: Array<Annotation>? = annotations.getOrNull(i)
            // i is read for annotations and only then incremented with the name, which keeps both
            // tables aligned to the same constant.
            val name: String? = names.getOrNull(i++)
            serialDescriptorImpl.addElement((name ?: logLevel.name), false)
            if (elementAnnotations != null) {
                for (annotation in elementAnnotations) {
                    // Annotations are collected per element, indexed by the element just added
                    val index = serialDescriptorImpl.currentIndex
                    val lists = serialDescriptorImpl.annotationLists
                    var list = lists[index]
                    if (list == null) {
                        list = ArrayList(1)
                        lists[serialDescriptorImpl.currentIndex] = list
                    }
                    list.add(annotation)
                }
            }
        }
        val serializerHolder =
            SerializerHolder(
                "com.solraren.android.internal.core.logmonitor.processing.LogLevel",
                values
            )
        serializerHolder.descriptorOverride = serialDescriptorImpl
        return serializerHolder
    }
}
