package schedulers

import com.google.android.datatransport.runtime.TransportContext

/** The transport that a scheduled upload sends through. */
class DeliveryConfig(@JvmField val context: TransportContext)

/** An upload run by the scheduler for [deliveryConfig]. */
class UploadTask(@JvmField val deliveryConfig: DeliveryConfig)
