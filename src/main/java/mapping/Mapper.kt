package mapping

/** Marks an object that the mapping pipeline may be handed. */
interface Mapper
