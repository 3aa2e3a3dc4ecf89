/*
 * Builds a WindowMetrics from a ContextWrapper and a given ContextDensityProvider.
 */
package display2;

import android.content.ContextWrapper;

import app.window.metrics.WindowMetrics;

public interface ProviderFactory {
    WindowMetrics createProvider(ContextWrapper context, ContextDensityProvider densityProvider);
}
