package loader

/** Loads one kind of model for the image pipeline. */
interface ModelLoader

/** Builds a model loader, given the registry of the loaders it may hand on to. */
interface LoaderFactory {
    fun build(registry: LoaderRegistry): ModelLoader
}

/** The model loaders registered with the image pipeline. */
class LoaderRegistry

/** The coordinates a loader of the given [kind] resolves models at. */
class DensityCoordinates(@JvmField val kind: Int)

/** A model loader of the given [kind] that resolves models at [coordinates]. */
class KindModelLoader(@JvmField val kind: Int, @JvmField val coordinates: DensityCoordinates) : ModelLoader
