// Stand-in: the measurement SDK's internal class com.google.android.gms.internal.measurement.L_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/** Receives one answer of the measurement as a bundle (null when there is none). */
public interface L_2 {
	void x(Bundle result) throws RemoteException;
}
