/*
 * Gives a float density for a given ContextWrapper through getDensity.
 */
package display2;

import android.content.ContextWrapper;

public interface ContextDensityProvider {
    float getDensity(ContextWrapper context);
}
