/*
 * Contract for starting and cancelling a view capture. startCapture returns a CountDownLatch that
 * callers can wait on and takes a shared counter for masked items.
 */
package capture;

import android.view.View;

import screenshot.ScreenCaptureResult;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

public interface CaptureScheduler {
	void cancel();
	CountDownLatch startCapture(ScreenCaptureResult request, View view, int imageCapturedWidth, int imageCapturedHeight, float imageCapturedSizeRatio, AtomicInteger totalMaskedCount, int yCoordinateCorrection);
}
