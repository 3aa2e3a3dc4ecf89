/*
 * Casts its two arguments to a PlacementScope and a float and passes them with the stored weights
 * to Check.placeWeighted.
 */
package ui.layout

class FractionLambda(
    private val weights: Array<DensityCoordinates>,
    private val kind: Int,
) : Function2<Any?, Any?, Any> {
    override fun invoke(bounds: Any?, value: Any?): Any {
        // Only kind 0 passes true; every other kind passes false, the sole difference between the
        // branches.
        when (kind) {
            0 -> {
                val scope = bounds as PlacementScope
                val fraction = (value as Number).toFloat()
                return Check.placeWeighted(scope, true, weights, fraction)
            }
            else -> {
                val scope = bounds as PlacementScope
                val fraction = (value as Number).toFloat()
                return Check.placeWeighted(scope, false, weights, fraction)
            }
        }
    }
}
