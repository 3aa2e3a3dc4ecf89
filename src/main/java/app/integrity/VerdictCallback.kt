package app.integrity

import com.google.android.gms.tasks.OnFailureListener

/** Hears that an integrity request failed. */
interface VerdictCallback : OnFailureListener
