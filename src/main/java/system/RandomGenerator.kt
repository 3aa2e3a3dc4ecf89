package system

import java.util.Random

/** The random source of the sampling rules. */
class RandomGenerator {
    private val random = Random()

    fun nextDouble(): Double = random.nextDouble()
}
