// Stand-in: the measurement SDK's internal class com.google.android.gms.internal.measurement.B1_2 (the SDK isn't served), whose e0 the chat SDK's view bindings call to find a bound view; written from those callers as the library's ViewBindings.findChildViewById.
package com.google.android.gms.internal.measurement;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class B1_2 {
	private B1_2() {}

	/** The view under [rootView] with [id], or null. */
	public static <T extends View> T e0(View rootView, int id) {
		return ViewBindings.findChildViewById(rootView, id);
	}
}
