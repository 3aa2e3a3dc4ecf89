package bounds

/** Maps bounds given as origin and size (left, top, width, height). */
fun interface BoundsMapper {
    fun mapBounds(left: Int, top: Int, width: Int, height: Int): Any?
}
