/*
 * Holds a WorkManager work item's details as an immutable data class with a String id, so the
 * generated equals, hashCode and copy cover every field, including the tags and progress lists.
 */
package app.binding.header

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data as WorkData
import androidx.work.WorkInfo.State as WorkState

data class WorkInfoPojo(
   val id: String,
   val state: WorkState,
   val output: WorkData,
   val initialDelay: Long,
   val intervalDuration: Long,
   val flexDuration: Long,
   val constraints: Constraints,
   val runAttemptCount: Int,
   val backoffPolicy: BackoffPolicy,
   val backoffDelayDuration: Long,
   val lastEnqueueTime: Long,
   val periodCount: Int,
   val generation: Int,
   val nextScheduleTimeOverride: Long,
   val stopReason: Int,
   val tags: List<String>,
   val progress: List<WorkData>
)
