// Stand-in: the measurement SDK's internal class app.media.R0_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package app.media;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;

/** Schedules the measurement's upload job through the platform job scheduler [m]. */
public final class R0_2 extends MeasurementComponent {
	private static final int UPLOAD_JOB_ID = 0x4d45;
	public JobScheduler m;

	public R0_2(l0_2 service) {
		super(service);
	}

	/** 2 when the upload job can be scheduled (a scheduler and the job service are there), else 1. */
	public int L() {
		return m != null && G1_2.Z(((l0_2) e).d) ? 2 : 1;
	}

	/** Schedules the upload job to run after [delayMillis]. */
	public void K(long delayMillis) {
		l0_2 service = (l0_2) e;
		JobInfo job = new JobInfo.Builder(UPLOAD_JOB_ID, new ComponentName(service.d, "com.google.android.gms.measurement.AppMeasurementJobService"))
				.setMinimumLatency(delayMillis)
				.setOverrideDeadline(delayMillis * 2)
				.build();
		m.schedule(job);
		service.w.O.g(delayMillis, "Scheduling upload, millis");
	}
}
