package app.diagnostics

/** Names a section of work for tracing (androidx.tracing). */
class Tracer(val sectionName: String) {
    fun begin() {
        androidx.tracing.Trace.beginSection(sectionName)
    }

    fun end() {
        androidx.tracing.Trace.endSection()
    }
}
