package app.effect

/** Holds the [renderer] that a posted task asks to render. */
class RendererHolder(@JvmField val renderer: Renderer)
