/*
 * Returns an Activity's bounds as a Rect. DEFAULT exposes the companion's shared instance.
 */
package display2;

import android.app.Activity;
import android.graphics.Rect;

public interface ActivityBoundsProvider {
    Rect getBounds(Activity activity);

    ActivityBoundsProviderCompanion DEFAULT = ActivityBoundsProviderCompanion.INSTANCE;
}
