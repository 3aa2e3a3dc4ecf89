package ads.measurement

import android.adservices.measurement.MeasurementManager

/** The measurement API on the platform's MeasurementManager. */
class MeasurementApiImpl(manager: MeasurementManager) : MeasurementApi(manager)
