package work.runner

import androidx.work.impl.StartStopToken

/** Starts the work a token stands for; [reason] is the caller's start reason code. */
fun interface WorkStarter {
    fun startWork(token: StartStopToken, reason: Int)
}
