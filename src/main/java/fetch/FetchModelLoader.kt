package fetch

import loader.ModelLoader
import source.SourceFactory

/** A model loader that fetches its data from the sources [factory] opens. */
class FetchModelLoader(@JvmField val factory: SourceFactory) : ModelLoader
