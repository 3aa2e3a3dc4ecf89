/*
 * Acts as a WorkManager job that does no real work and completes at once, returning success with
 * output data naming the result.
 */
package com.zoho.wms.common.workmanager.workers

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters

open class WmsCanaryWorker(
    context: Context, parameters: WorkerParameters
) : Worker(context, parameters) {

    enum class WMSCanaryResult {
        SUCCESS
    }

    override fun doWork(): Result {
        // Callers read the enum's name string back from the output Data under "wms_canary_result",
        // not the enum itself.
        val data = Data.Builder()
            .putString("wms_canary_result", WMSCanaryResult.SUCCESS.name)
            .build()
        return Result.success(data)
    }
}
