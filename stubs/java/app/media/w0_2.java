// Stand-in: the measurement SDK's internal class app.media.w0_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package app.media;

/** The kinds of storage a consent is given for. */
public enum w0_2 {
	AD_STORAGE,
	ANALYTICS_STORAGE,
	AD_USER_DATA,
	AD_PERSONALIZATION
}
