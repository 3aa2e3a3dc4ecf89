package display2;

import android.content.ContextWrapper;

import app.window.metrics.a_2;

/**
 * Builds an a_2 for a context, using the given density provider.
 */
public interface ProviderFactory {
    a_2 createProvider(ContextWrapper context, ContextDensityProvider densityProvider);
}
