/*
 * Declares two suspending session operations. startSession takes library info and extendSession
 * takes a screen view. Each also takes an SDK state and a date, and returns through the
 * continuation.
 */
package app.analytics3;

import java.util.Date;

import app.runtime.SdkLibraryInfo;
import analytics.events.SdkState;
import analytics.events.ScreenView;
import kotlin.coroutines.Continuation;

public interface SessionStore {
   Object extendSession(ScreenView screenView, SdkState state, Date date, Continuation completion);

   Object startSession(SdkLibraryInfo libraryInfo, SdkState state, Date date, Continuation completion);
}
