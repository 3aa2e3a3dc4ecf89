package app.media;

/** The kinds of storage a consent is given for. */
public enum w0_2 {
	AD_STORAGE,
	ANALYTICS_STORAGE,
	AD_USER_DATA,
	AD_PERSONALIZATION
}
