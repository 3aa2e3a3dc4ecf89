package binding

/** A provider step that builds from the application context it was bound with. */
class BindCallback(@JvmField val context: Any?)
