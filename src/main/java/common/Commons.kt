package common

import androidx.compose.runtime.Composer
import api.model.game.ErrorType
import app.helpers.AppHelpers
import com.google.common.math.IntMath

object Commons {
    /** a + b, throwing ArithmeticException when the sum overflows an Int. */
    @JvmStatic
    fun checkedAdd(a: Int, b: Int): Int = IntMath.checkedAdd(a, b)

    /** The full-screen error of [type] with its retry button. */
    @JvmStatic
    fun errorScreen(type: ErrorType, onRetry: Function0<Unit>, composer: Composer, changed: Int) {
        AppHelpers.FullScreenError(type, onRetry, composer, changed)
    }
}
