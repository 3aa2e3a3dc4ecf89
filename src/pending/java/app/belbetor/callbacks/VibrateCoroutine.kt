/*
 * When the captured state's vibrationTrigger is non-null, each run asks the vibrator system
 * service for a one-shot 200 ms effect at the default amplitude (-1). invoke builds a fresh copy
 * and runs it once.
 */
package app.belbetor.callbacks

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import payment.state.PaymentUiState

class VibrateCoroutine(
    val state: PaymentUiState,
    val context: Context,
    completion: hi.c_2?,
) : ji.i_2(2, completion), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: hi.c_2): hi.c_2 =
        VibrateCoroutine(state, context, completion)

    override fun invoke(p0: Any?, p1: Any?): Any? =
        (create(p0 as Ai.A_2, p1 as hi.c_2) as VibrateCoroutine).invokeSuspend(Unit)

    public override fun invokeSuspend(result: Any?): Any? {
        s4.t_2.E(result)
        if (state.vibrationTrigger != null) {
            // Any exception from fetching the service or vibrating is printed and swallowed, so
            // Unit is still returned.
            try {
                (context.getSystemService("vibrator") as Vibrator).vibrate(
                    VibrationEffect.createOneShot(200L, -1)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return Unit
    }
}
