package renderers

/** Holds the renderer that events of one output are handed to. */
class RendererHolder(@JvmField val renderer: Any?)
